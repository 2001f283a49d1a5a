/*
 * Wraps a z6_2 and passes every call, with its arguments unchanged, to that delegate. Where the
 * method has a result, it returns the delegate's result. The constructor rejects null with a
 * NullPointerException carrying "null reference", so a bad wrapper fails when it is built rather
 * than on first use.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import v5.z6_2;

public final class ForwardingAnalytics extends AnalyticsBase {
    /**
     * Set once in the constructor. Every override reads it and adds no logic of its own.
     */
    public final z6_2 delegate;

    public ForwardingAnalytics(z6_2 analytics) {
        Objects.requireNonNull(analytics, "null reference");
        delegate = analytics;
    }

    @Override
    public final long a() {
        return delegate.a();
    }

    @Override
    public final void b(String str) {
        delegate.b(str);
    }

    @Override
    public final void c(String str, String str2, Bundle bundle) {
        delegate.c(str, str2, bundle);
    }

    @Override
    public final List<Bundle> d(String str, String str2) {
        return delegate.d(str, str2);
    }

    @Override
    public final Map<String, Object> e(String str, String str2, boolean z) {
        return delegate.e(str, str2, z);
    }

    @Override
    public final String f() {
        return delegate.f();
    }

    @Override
    public final int g(String str) {
        return delegate.g(str);
    }

    @Override
    public final String h() {
        return delegate.h();
    }

    @Override
    public final void i(String str) {
        delegate.i(str);
    }

    @Override
    public final String j() {
        return delegate.j();
    }

    @Override
    public final String k() {
        return delegate.k();
    }

    @Override
    public final void l(Bundle bundle) {
        delegate.l(bundle);
    }

    @Override
    public final void m(String str, String str2, Bundle bundle) {
        delegate.m(str, str2, bundle);
    }
}
