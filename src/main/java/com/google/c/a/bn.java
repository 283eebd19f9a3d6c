package com.google.c.a;

/**
 * Value map instance held by bm; it declares no members of its own.
 */
class bn implements com.google.e.bl {
    bn() {
    }
}
