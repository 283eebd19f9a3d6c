package com.google.b.e.a;

import com.google.common.util.concurrent.ListenableFuture;

/** Transforming future that applies a plain function to the input value. */
final class TransformFuture extends AbstractTransformFuture {
  /**
   * input is the future whose value is transformed; the superclass keeps both arguments.
   */
  TransformFuture(ListenableFuture input, com.google.common.base.Function function) {
    super(input, function);
  }

  Object doTransform(com.google.common.base.Function function, Object input) {
    // Whatever function returns becomes this future's value through setResult.
    return function.apply(input);
  }

  /**
   * Bridges the untyped hook of AbstractTransformFuture to the typed overload by casting; a
   * function of another type throws ClassCastException.
   */
  @Override
  Object doTransform(Object function, Object input) {
    return doTransform((com.google.common.base.Function) function, input);
  }

  /**
   * Completes this future with the transformed value.
   */
  @Override
  void setResult(Object value) {
    set(value);
  }
}
