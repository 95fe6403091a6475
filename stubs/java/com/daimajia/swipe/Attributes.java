// Stand-in for AndroidSwipeLayout (com.daimajia.swipe): how many rows of a swipe adapter may be
// open at once.
package com.daimajia.swipe;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
