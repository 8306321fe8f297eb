// Stand-in for UMeng share: a web link with title, description and thumbnail to share.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** Not carried: the shares of this stand-in hand on text only. */
    public void setThumb(UMImage thumb) {
    }

    /** The text a share of this link carries: title, description and URL, one a line. */
    public String toShareText() {
        StringBuilder sb = new StringBuilder();
        if (title != null && !title.isEmpty()) sb.append(title).append('\n');
        if (description != null && !description.isEmpty()) sb.append(description).append('\n');
        return sb.append(url).toString();
    }
}
