package com.pelvolix.android.apps.commons.events;

/**
 * The results list scrolled: the positions of the first and last ads shown, and the total.
 */
public class ResultsScrolledEvent {

    private final int start;
    private final int end;
    private final int total;

    public ResultsScrolledEvent(int start, int end, int total) {
        this.start = start;
        this.end = end;
        this.total = total;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getTotal() {
        return total;
    }
}
