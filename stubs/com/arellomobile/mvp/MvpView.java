// Replacement of Moxy 1.5 (not served): a view a presenter drives.
package com.arellomobile.mvp;

public interface MvpView {
}
