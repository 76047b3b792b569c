// Replacement of Moxy 1.5 (not served): LOCAL presenters live as long as their view's delegate.
package com.arellomobile.mvp.presenter;

public enum PresenterType {
    /**
     * Only LOCAL exists here; Moxy also has GLOBAL and WEAK.
     */
    LOCAL
}
