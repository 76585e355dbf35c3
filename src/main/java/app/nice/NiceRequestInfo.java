package app.nice;

/**
 * The NICE Pay web step that a payment result asks for: kind names the link type ("Normal" when
 * the payment needs no web step), url is the page to open and data the form data posted to it.
 */
public final class NiceRequestInfo {
    public final String kind;
    public final String url;
    public final String data;

    public NiceRequestInfo(String kind, String url, String data) {
        this.kind = kind;
        this.url = url;
        this.data = data;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getData() {
        return this.data;
    }

    /** The payment number of a verified payment's page (its form data), which the payment screen asks for once the page is done. */
    public final String getLabel() {
        return this.data;
    }

    /** A web step is needed only when there is a page to open. */
    public final boolean getEnabled() {
        return this.url.length() > 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NiceRequestInfo)) return false;
        NiceRequestInfo info = (NiceRequestInfo) other;
        return this.kind.equals(info.kind) && this.url.equals(info.url) && this.data.equals(info.data);
    }

    @Override
    public int hashCode() {
        return (this.kind.hashCode() * 31 + this.url.hashCode()) * 31 + this.data.hashCode();
    }

    @Override
    public String toString() {
        return "NiceRequestInfo(kind=" + this.kind + ", url=" + this.url + ", data=" + this.data + ")";
    }
}
