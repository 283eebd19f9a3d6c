package com.google.c.a;

/**
 * Declares no members of its own; all come from com.google.e.ce.
 */
public interface ab extends
    com.google.e.ce {
}
