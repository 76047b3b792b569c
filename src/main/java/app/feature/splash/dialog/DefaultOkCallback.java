package app.feature.splash.dialog;

import g.m;
import g.r.d.j_2;

/**
 * A single shared instance whose b() does nothing and returns m.a. It serves as the dialog's
 * default OK action.
 */
public final class DefaultOkCallback extends j_2 implements g.r.c.a_2
{
    public static final DefaultOkCallback INSTANCE;
    
    static {
        INSTANCE = new DefaultOkCallback();
    }
    
    public DefaultOkCallback() {
        super(0);
    }
    
    public final void doNothing() {
    }
    
    @Override
    public Object b() {
        this.doNothing();
        return m.a;
    }
}
