// Replacement of Cicerone 3 (not served): receives a result sent back by a closed screen.
package ru.terrakok.cicerone.result;

public interface ResultListener {
    void onResult(Object resultData);
}
