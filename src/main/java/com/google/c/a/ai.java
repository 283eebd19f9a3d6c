package com.google.c.a;

/**
 * Declares no members of its own; all come from com.google.e.ce.
 */
public interface ai extends
    com.google.e.ce {
}
