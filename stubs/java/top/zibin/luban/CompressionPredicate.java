// Stand-in for Luban 1.1.x: decides whether an image path is compressed (false: passed on as it is).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
