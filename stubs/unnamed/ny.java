// Stand-in for the MP4 library's box parser.
package unnamed;

public final class ny {
}
