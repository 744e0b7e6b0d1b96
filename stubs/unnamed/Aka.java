// Stand-in for the MP4 library's abstract box.
package unnamed;

public abstract class Aka {
    public ny b;
    public Sx c;
    public long e;
    public long f;

    public abstract void a(Sx dataSource, long contentSize, ny boxParser);
}
