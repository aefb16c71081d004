// Stand-in for AndroidX ViewPager2.OnPageChangeCallback (obfuscated J0.j_2): c(int) is told the page that was selected.
package J0;

public abstract class j_2 {
    public void onPageSelected(int position) {
    }
}
