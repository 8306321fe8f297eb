/*
 * Compresses selected images with Luban and writes the compressed paths back into the matching
 * LocalMedia items. onStartCompress builds one Uri per item and records, in static maps shared by
 * every instance and call, each item's list index under its real, crop and sandbox paths, plus
 * content URIs mapped to real paths. The rename listener maps each source back to its index and
 * stores that index under the generated output name. onSuccess then uses this to find and update
 * the right item. The callback fires when the last item's result arrives, or on any error.
 */
package com.bs.rider.utils.picselector;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bs.rider.application.App;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * @describe：压缩引擎
 */

public class ImageCompressEngine implements CompressEngine {

    /**
     * 保存压缩后的文件名和原来的文件下标
     */
    private static ConcurrentHashMap<String, Integer> cmpFileNameListIndexMap = new ConcurrentHashMap<>();

    /**
     * 保存原始文件名和原来的文件下标
     */
    private static ConcurrentHashMap<String, Integer> filePathIndexMap = new ConcurrentHashMap<>();

    /**
     * 保存原始沙盒文件名和原来的文件下标
     */
    private static ConcurrentHashMap<String, Integer> sandboxPathIndexMap = new ConcurrentHashMap<>();

    /**
     * 保存content路径和真实路径
     */
    private static ConcurrentHashMap<String, String> contentPathRealPathMap = new ConcurrentHashMap<>();

    /**
     * start to Compress
     *
     * @param context thr activity or fragment context
     * @param list    Data source
     * @param call    callback
     */
    @Override
    public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> call) {
        //调用第三方压缩
        List<Uri> compressFiles = new ArrayList<>();
        // Every item adds exactly one Uri, so compressFiles has the same count as list.
        for (int index = 0, count = list.size(); index < count; index++) {
            LocalMedia media = list.get(index);
            String path = media.getAvailablePath();
            // Content and http paths are parsed as URIs; anything else is treated as a local file
            // path.
            Uri uri = PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path)
                    ? Uri.parse(path) : Uri.fromFile(new File(path));
            if (PictureMimeType.isContent(path)) {
                //如果返回的是content开头，还是交由第三方压缩
                if (TextUtils.isEmpty(media.getRealPath())) {
                    // A content URI without a real path is resolved to a file path so the index
                    // maps below can key on it.
                    String realPath = PictureFileUtils.getPath(App.getInstance(), Uri.parse(path));
                    if (!TextUtils.isEmpty(realPath)) {
                        media.setRealPath(realPath);
                    }
                }
                //如果返回的是content开头,可压缩进度回调那使用 realPath字段做区分
                if (!TextUtils.isEmpty(media.getRealPath())) {
                    // Kept so rename can turn Luban's path back into the real path; compression
                    // then reads the file directly.
                    contentPathRealPathMap.put(path, media.getRealPath());
                    uri = Uri.fromFile(new File(media.getRealPath()));
                }
            }
            compressFiles.add(uri);
            //保存当前文件下标映射关系
            if (!TextUtils.isEmpty(media.getRealPath())) {
                // Real and crop paths both point at the same index; if two items share a path, the
                // later one wins.
                filePathIndexMap.put(media.getRealPath(), index);
            }
            if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
                filePathIndexMap.put(media.getCutPath(), index);
            }
            //保存当前沙盒文件下标映射关系
            // 沙盒环境下兼容
            if (!TextUtils.isEmpty(media.getSandboxPath())) {
                sandboxPathIndexMap.put(media.getSandboxPath(), index);
            }
        }

        //没有可压缩的直接返回
        if (compressFiles.size() == 0) {
            // Reached only when list is empty, since each item adds a Uri; the list goes back
            // unchanged.
            call.onCall(list);
            return;
        }
        Luban.with(context)
                .load(compressFiles)
                .ignoreBy(100) // 注意，ignoreBy是以 k 为单位的
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Only image paths that are not http URLs are compressed.
                        return (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path));
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        String temFilePath = filePath;
                        // On API 24+ a recorded content key ending with filePath swaps in its real
                        // path before the index lookup.
                        if (Build.VERSION.SDK_INT >= 24) {
                            for (Map.Entry<String, String> rEntry : contentPathRealPathMap.entrySet()) {
                                String cKey = rEntry.getKey();
                                String cValue = rEntry.getValue();
                                if (cKey.endsWith(filePath)) {
                                    temFilePath = cValue;
                                    break;
                                }
                            }
                        }
                        // The extension is taken from the last dot, e.g. /x/a.png gives .png; a
                        // path with no dot gets .jpg.
                        int index = temFilePath.lastIndexOf(".");
                        String postfix = index != -1 ? temFilePath.substring(index) : ".jpg";
                        // The generated name is the key onSuccess later finds through
                        // compressFile.getName().
                        String cmpFileName = DateUtils.getCreateFileName("CMP_").concat(postfix);
                        // Normal paths are checked before sandbox paths; if neither matches, no
                        // mapping is stored and onSuccess falls back to scanning.
                        if (filePathIndexMap.containsKey(temFilePath)) {
                            // 映射压缩文件原始下标
                            int fileIndex = filePathIndexMap.get(temFilePath);
                            cmpFileNameListIndexMap.put(cmpFileName, fileIndex);
                        } else if (sandboxPathIndexMap.containsKey(temFilePath)) {
                            // 映射压缩沙盒原始下标
                            int index2 = sandboxPathIndexMap.get(temFilePath);
                            cmpFileNameListIndexMap.put(cmpFileName, index2);
                        }
                        return cmpFileName;
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        String fileName = compressFile.getName();
                        // -1 means no item matched the compressed file.
                        int index = -1;
                        // 优先查找映射文件下标
                        if (cmpFileNameListIndexMap.containsKey(fileName)) {
                            index = cmpFileNameListIndexMap.get(fileName);
                        } else {
                            // uri 模式下没有映射关系，遍历匹配
                            for (int i = 0; i < list.size(); i++) {
                                if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                    LocalMedia media = list.get(i);
                                    if ((media.isCut() && compressFile.getAbsolutePath().equals(media.getCutPath()))
                                            || compressFile.getAbsolutePath().equals(media.getRealPath())
                                            || compressFile.getAbsolutePath().equals(media.getSandboxPath())) {
                                        index = i;
                                        break;
                                    }
                                }
                            }
                        }
                        if (index != -1) {
                            LocalMedia media = list.get(index);
                            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                media.setCompressed(true);
                                media.setCompressPath(compressFile.getAbsolutePath());
                                // On Android Q and above the sandbox path is set to the compressed
                                // file; below Q it is cleared.
                                media.setSandboxPath(SdkVersionUtils.isQ() ? media.getCompressPath() : null);
                            }
                        }

                        // onSuccess runs once per file, and the callback and map clearing happen
                        // only when the result for the item at the last index arrives.
                        if (index == list.size() - 1) {
                            if (call != null) {
                                call.onCall(list);
                                cmpFileNameListIndexMap.clear();
                                filePathIndexMap.clear();
                                contentPathRealPathMap.clear();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The list is returned as it stands, so items already updated keep their
                        // compressed paths.
                        if (call != null) {
                            call.onCall(list);
                        }
                    }
                }).launch();
    }
}
