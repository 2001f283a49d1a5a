/*
 * Abstract base that adds no members to the z6_2 interface it implements.
 */
package app.analytics;

import v5.z6_2;

public abstract class AnalyticsBase implements z6_2 {
}
