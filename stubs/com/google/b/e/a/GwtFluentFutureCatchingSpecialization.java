// Stand-in for Guava's package-private GwtFluentFutureCatchingSpecialization: the base class of
// FluentFuture. Callers need nothing from it beyond AbstractFuture.
package com.google.b.e.a;

import com.google.common.util.concurrent.AbstractFuture;

abstract class GwtFluentFutureCatchingSpecialization extends AbstractFuture {}
