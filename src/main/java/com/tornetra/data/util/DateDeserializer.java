/*
 * Gson deserializer that turns a JSON string into a Date by trying each entry of dateFormats in
 * order, parsing in the default locale and time zone. The first parse that succeeds goes through
 * convertToZone with the default time zone before it is returned; null comes back when no pattern
 * parses.
 */
package com.tornetra.data.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import kotlin.collections.CollectionsKt;
import g.r.d.i_2;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class DateDeserializer implements JsonDeserializer<Date> {
    /**
     * The full timestamp pattern comes first because SimpleDateFormat.parse stops once its pattern
     * is matched and ignores trailing text, so the date-only pattern would also accept a full
     * timestamp and drop its time.
     */
    public final List<String> dateFormats = CollectionsKt.listOf(new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"});

    @Override
    public Date deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        i_2.c(element, "element");
        i_2.c(type, "arg1");
        i_2.c(context, "arg2");
        // The first format that parses wins; null when none does.
        Iterator<String> iterator = dateFormats.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            try {
                Date parse = new SimpleDateFormat(next, Locale.getDefault()).parse(element.getAsString());
                i_2.b(parse, "SimpleDateFormat(it, Loc\u2026).parse(element.asString)");
                TimeZone timeZone = TimeZone.getDefault();
                i_2.b(timeZone, "TimeZone.getDefault()");
                return convertToZone(parse, timeZone);
            } catch (ParseException ignore) {
            }
        }
        return null;
    }

    public final Date convertToZone(Date date, TimeZone zone) {
        GregorianCalendar calendar = new GregorianCalendar(zone);
        calendar.setTimeInMillis(date.getTime());

        Calendar targetCalendar = Calendar.getInstance();
        // The numbers are Calendar field constants: YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE, SECOND and MILLISECOND.
        for (int i : new int[]{1, 2, 5, 11, 12, 13, 14}) {
            targetCalendar.set(i, calendar.get(i));
        }

        i_2.b(targetCalendar, "targetCalendar");
        targetCalendar.setTimeZone(zone);

        // The returned Date is read from calendar, which was set from date's own millisecond
        // value.
        Date time = calendar.getTime();
        i_2.b(time, "sourceCalendar.time");
        return time;
    }
}
