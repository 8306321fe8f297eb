// Stand-in for Luban 1.1.x: names the compressed copy of an image.
package top.zibin.luban;

public interface OnRenameListener {
    /** filePath: the source path; returns the file name for the compressed copy. */
    String rename(String filePath);
}
