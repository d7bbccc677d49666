/*
 * An empty final class with no fields, methods or behavior.
 */
package com.unity3d.ads.core.domain.attribution;

public final class AttributionStub {
}
