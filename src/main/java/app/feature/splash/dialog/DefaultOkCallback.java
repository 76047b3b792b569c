/*
 * A zero-argument Kotlin function that does nothing and serves as the default OK callback of
 * GooglePlayServicesDialogFragment. invoke calls the empty doNothing and returns Unit.INSTANCE.
 * The single shared INSTANCE is created when the class loads.
 */
package app.feature.splash.dialog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DefaultOkCallback extends Lambda implements kotlin.jvm.functions.Function0
{
    public static final DefaultOkCallback INSTANCE;
    
    static {
        INSTANCE = new DefaultOkCallback();
    }
    
    public DefaultOkCallback() {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
    }
    
    public final void doNothing() {
    }
    
    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }
}
