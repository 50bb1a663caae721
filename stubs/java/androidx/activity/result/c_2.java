// Stand-in for the ads SDK's full screen content callback (minified c_2): l() dismissed,
// n() failed to show, o() impression, q() shown.
package androidx.activity.result;

public abstract class c_2 {
    public void l() {
    }

    public void n(o2.b_2 adError) {
    }

    public void o() {
    }

    public void q() {
    }
}
