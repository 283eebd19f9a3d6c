package com.google.b.e.a;

/** Transforming future that applies a plain function to the input value. */
final class t extends r {
  t(ac input, com.google.b.a.l function) {
    super(input, function);
  }

  Object a(com.google.b.a.l function, Object input) {
    return function.apply(input);
  }

  /**
   * Bridges the untyped hook of r to the typed overload by casting; a function of another type
   * throws ClassCastException.
   */
  @Override
  Object a(Object function, Object input) {
    return a((com.google.b.a.l) function, input);
  }

  @Override
  void a(Object value) {
    set(value);
  }
}
