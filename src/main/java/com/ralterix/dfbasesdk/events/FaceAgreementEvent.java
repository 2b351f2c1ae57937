/*
 * Holds an agreement value that can't change after construction; the no-argument constructor
 * delegates with 0.
 */
package com.ralterix.dfbasesdk.events;

/**
 * The face agreement result from the web page; the default (page closed without signing) is 0.
 */
public class FaceAgreementEvent {
    private final int agree;

    public FaceAgreementEvent() {
        this(0);
    }

    public FaceAgreementEvent(int agree) {
        this.agree = agree;
    }

    public int getAgree() {
        return agree;
    }
}
