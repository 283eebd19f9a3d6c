// Stand-in for Guava's package-private GwtFuturesCatchingSpecialization: the base class of
// Futures. Callers need nothing from it.
package com.google.b.e.a;

abstract class GwtFuturesCatchingSpecialization {}
