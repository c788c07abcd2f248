// Stand-in for the emoji font loader's callback (shrunk name a_2).
package android.support.v4.media.session;

public abstract class a_2 {
    public abstract void v(Throwable failure);

    public abstract void w(byte[] font);
}
