/*
 * Decides whether a deep link's path should go through the app-link flow. A few names are tested
 * by exact equality with lastPath, and the rest only need to appear anywhere in pathSegmentList. A
 * null lastPath returns false before any segment is checked, even when the list holds a listed
 * segment.
 */
package com.priberix.mfandroid.util.deepLink

/**
 * Holds no state, so the check can be called without building an instance.
 */
object DeepLinkUtil {
    /**
     * Example: lastPath "arama" gives true with any segment list; lastPath "y" with segments
     * ["x","magaza","y"] gives true because contains scans the whole list; a null lastPath with
     * ["sepetim"] gives false. Matching is exact and case-sensitive, so "Arama" or "magaza?x" do
     * not match. Evaluation stops at the first match, so the order of the checks never changes the
     * result.
     */
    fun shouldGoAppLinkFlow(lastPath: String?, pathSegmentList: List<String>): Boolean =
        lastPath != null &&
                (lastPath == "arama" ||
                        lastPath == "kuponlarim" ||
                        lastPath == "destek-merkezi" ||
                        lastPath == "siparislerim" ||
                        lastPath == "facebook-giris" ||
                        pathSegmentList.contains("siparis-detay") ||
                        pathSegmentList.contains("magaza") ||
                        pathSegmentList.contains("promosyon") ||
                        pathSegmentList.contains("istek-listem") ||
                        pathSegmentList.contains("registration") ||
                        pathSegmentList.contains("thirdPartyLogin") ||
                        pathSegmentList.contains("tema") ||
                        pathSegmentList.contains("sepetim") ||
                        pathSegmentList.contains("istek-listelerim") ||
                        pathSegmentList.contains("inceleme") ||
                        pathSegmentList.contains("ekle") ||
                        pathSegmentList.contains("hesabim") ||
                        pathSegmentList.contains("uyelik-bilgilerim") ||
                        pathSegmentList.contains("iletisim-tercihlerim") ||
                        pathSegmentList.contains("sifre-degistir") ||
                        pathSegmentList.contains("urun-sorularim") ||
                        pathSegmentList.contains("teslimat-adresi") ||
                        pathSegmentList.contains("son-baktiklarim") ||
                        pathSegmentList.contains("garajim") ||
                        pathSegmentList.contains("kargo") ||
                        pathSegmentList.contains("kuponmatik") ||
                        pathSegmentList.contains("influencer-basvuru") ||
                        pathSegmentList.contains("n11-influencer-programi") ||
                        pathSegmentList.contains("facebook-giris") ||
                        pathSegmentList.contains("siparis") ||
                        pathSegmentList.contains("payment") ||
                        pathSegmentList.contains("securePayment") ||
                        pathSegmentList.contains("ozel-teslimat-hizmeti") ||
                        pathSegmentList.contains("bilgi-guncelleme") ||
                        pathSegmentList.contains("uyelik-iptali") ||
                        pathSegmentList.contains("cok-satanlar"))
}
