package com.google.c.a;

/**
 * Value map for fd numbers, with no members of its own.
 */
class fe implements com.google.e.bl {
    fe() {
    }
}
