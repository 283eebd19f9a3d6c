package com.google.b.e.a;

import com.google.common.util.concurrent.ListenableFuture;

/** Transforming future that applies a plain function to the input value. */
final class t extends r {
  t(ListenableFuture input, com.google.common.base.Function function) {
    super(input, function);
  }

  Object a(com.google.common.base.Function function, Object input) {
    return function.apply(input);
  }

  /**
   * Bridges the untyped hook of r to the typed overload by casting; a function of another type
   * throws ClassCastException.
   */
  @Override
  Object a(Object function, Object input) {
    return a((com.google.common.base.Function) function, input);
  }

  @Override
  void a(Object value) {
    set(value);
  }
}
