// Stand-in for a Play services OSS-licences record: where one licence text lies (file path, or the app's raw resource when empty).
package app.licenses;

public class LicenseEntry {
    public String name;
    public String path = "";
    public long offset;
    public int length;

    @Override
    public String toString() {
        return name;
    }
}
