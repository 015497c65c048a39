/*
 * Turns an integer code into a Status: 1 is OK, any other value CANCEL.
 */
package com.fenrivio.user.test;

public class Test {
    public Status getStatus(int code) {
        return code == 1 ? Status.OK : Status.CANCEL;
    }

    public enum Status {
        OK, CANCEL;
    }
}
