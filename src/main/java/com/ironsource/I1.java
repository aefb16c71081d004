package com.ironsource;

/**
 * Runs one of five static zk methods on b, chosen by kind; any kind other than 0 to 3 goes to
 * zk.o.
 */
public final class I1 implements Runnable {
    public final int a;
    public final zk b;

    public I1(zk target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                zk.s(this.b);
                return;
            case 1:
                zk.h(this.b);
                return;
            case 2:
                zk.l(this.b);
                return;
            case 3:
                zk.r(this.b);
                return;
            default:
                zk.o(this.b);
                return;
        }
    }
}
