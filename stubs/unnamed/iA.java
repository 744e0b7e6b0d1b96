// Stand-in for the MP4 library's box container.
package unnamed;

public interface iA {
}
