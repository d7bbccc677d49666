/*
 * An empty final class with no fields, methods or behavior.
 */
package com.unity3d.ads.core.data.datasource;

public final class DataSourceStub {
}
