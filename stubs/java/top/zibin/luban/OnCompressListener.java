// Stand-in for Luban 1.1.x: told when compression starts, of each resulting file, and of failure.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
