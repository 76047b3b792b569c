/*
 * Describes every navigation destination as a subclass of Screen, which the router receives both
 * as a key and as transition data. Screens without arguments are single INSTANCE objects.
 * SendMessageScreen, MessageDetailScreen, AnnouncementScreen and WebScreen carry their arguments
 * in final fields set at construction. getScreenKey derives the key from the runtime class, so all
 * instances of one subclass share a key whatever their arguments.
 */
package app.navigation2;

import app.ui.model.MessageContent;
import app.model.message.MessageFolderType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Screen {

    public Screen() {
    }

    public final static class RootScreen extends Screen {
        static {
            new RootScreen();
        }
    }

    public static final class MainScreen extends Screen {
        /**
         * One shared instance stands for this screen because it carries no arguments.
         */
        public static final MainScreen INSTANCE = new MainScreen();
    }

    public static final class SchoolsScreen extends Screen {
        public static final SchoolsScreen INSTANCE = new SchoolsScreen();
    }

    public static final class SolreTixScreen extends Screen {
        public static final SolreTixScreen INSTANCE = new SolreTixScreen();
    }

    public static final class ScheduleScreen extends Screen {
        public static final ScheduleScreen INSTANCE = new ScheduleScreen();
    }

    public static final class ReceiversScreen extends Screen {
        public static final ReceiversScreen INSTANCE = new ReceiversScreen();
    }

    public static final class LoginScreen extends Screen {
        public static final LoginScreen INSTANCE = new LoginScreen();
    }

    public static final class DiaryScreen extends Screen {
        public static final DiaryScreen INSTANCE = new DiaryScreen();
    }

    public static final class MarksScreen extends Screen {
        public static final MarksScreen INSTANCE = new MarksScreen();
    }

    public static final class FinalGradesScreen extends Screen {
        public static final FinalGradesScreen INSTANCE = new FinalGradesScreen();
    }

    public static final class AnnouncementsScreen extends Screen {
        public static final AnnouncementsScreen INSTANCE = new AnnouncementsScreen();
    }

    public static final class MessagesScreen extends Screen {
        public static final MessagesScreen INSTANCE = new MessagesScreen();
    }

    public static final class UpdatesScreen extends Screen {
        public static final UpdatesScreen INSTANCE = new UpdatesScreen();
    }

    public static final class SendMessageScreen extends Screen {
        /**
         * Can be null only when the one-argument constructor is given null; the no-argument
         * constructor supplies MessageContent.Empty instead.
         */
        public final MessageContent params;

        public SendMessageScreen() {
            // Passing mask 1 asks the masked constructor below to substitute the default content.
            this(null, 1, null);
        }

        public SendMessageScreen(final MessageContent params) {
            this.params = params;
        }

        public SendMessageScreen(MessageContent messageContent, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 of mask marks the content as omitted and replaces it with
            // MessageContent.Empty.INSTANCE. Otherwise the given value is kept, null included.
            this((mask & 1) != 0 ? MessageContent.Empty.INSTANCE : messageContent);
        }

        public final MessageContent getParams() {
            return this.params;
        }
    }

    public static final class MessageDetailScreen extends Screen {
        public final MessageFolderType folderType;
        public final String messageId;

        public MessageDetailScreen(String messageId, MessageFolderType messageFolderType) {
            super();
            // Both arguments are required, and a null one throws before any field is set.
            Intrinsics.checkParameterIsNotNull(messageId, "messageId");
            Intrinsics.checkParameterIsNotNull(messageFolderType, "messageFolderType");
            this.messageId = messageId;
            this.folderType = messageFolderType;
        }

        public final MessageFolderType getFolderType() {
            return this.folderType;
        }

        public final String getMessageId() {
            return this.messageId;
        }
    }

    public static final class AnnouncementScreen extends Screen {
        public final String announcementId;

        public AnnouncementScreen(String announcementId) {
            super();
            // A null id throws here, so every AnnouncementScreen carries an id.
            Intrinsics.checkParameterIsNotNull(announcementId, "announcementId");
            this.announcementId = announcementId;
        }

        public final String getAnnouncementId() {
            return this.announcementId;
        }
    }

    public static final class WebScreen extends Screen {
        public final String url;

        public WebScreen(String url) {
            super();
            // A null url throws here; the address is stored exactly as given, without parsing.
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }
    }

    /**
     * Screen key derived from the simple name of the screen class.
     */
    public final String getScreenKey() {
        // A nested class reports only its own name, so MainScreen's key is "MainScreen" rather
        // than "Screen$MainScreen".
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");

        return simpleName;
    }
}
