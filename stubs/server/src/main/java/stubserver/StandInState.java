/*
 * Stands in for the stored state of the app maker's two HTTP services (cms and msg) while the
 * stand-in server runs: issued ids and tokens, favourites, play records, medals, orders, QR
 * scenes, logs and memberships. Plain public collections, so a test can read and set them; the
 * server works on them while holding this object's lock.
 */
package stubserver;

import com.brivetor.daoran.bean.xtc.BindWxAndMacRequest;
import com.brivetor.daoran.entity.ConfirmEntity;
import com.dr.iptv.msg.req.UniteLogRequest;
import com.dr.iptv.msg.req.user.init.LoginInitRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StandInState {
    /** visitor ids issued by cms app/getVisitorId */
    public final Set<String> visitorIds = new LinkedHashSet<>();
    /** cms token -> member id it was issued to by app/login */
    public final Map<String, String> tokens = new HashMap<>();
    /** member id -> favourite course ids, latest first */
    public final Map<String, List<String>> favourites = new HashMap<>();
    /** member id -> opened course ids, latest first */
    public final Map<String, List<String>> playRecords = new HashMap<>();
    /** user id -> ids of the medals that user has closed */
    public final Map<String, Set<String>> medalsClosed = new HashMap<>();
    /** order code -> order; nothing here ever marks an order paid */
    public final Map<String, ConfirmEntity.DataBean> orders = new LinkedHashMap<>();
    /** QR scene -> member id that scanned it, null until scanned */
    public final Map<String, String> qrScenes = new HashMap<>();
    /** msg log/unite/log requests as received */
    public final List<UniteLogRequest> logs = new ArrayList<>();
    /** msg user/login/init requests as received */
    public final List<LoginInitRequest> loginInits = new ArrayList<>();
    /** msg epg_yd_java/epgUtil/bindWxAndMac requests as received */
    public final List<BindWxAndMacRequest> bindings = new ArrayList<>();
    /** userLog id -> true while signed in (userLog/add), false after userLog/edit */
    public final Map<String, Boolean> userLogs = new LinkedHashMap<>();
    /** member id -> membership end (epoch ms). Empty: the server never adds to it; only a test may. */
    public final Map<String, Long> memberships = new HashMap<>();
    /** app versions answered by apkversion/get and served under apk/ (the data file's, a test may add) */
    public final List<Catalogue.ApkVersion> apkVersions = new ArrayList<>();
    /** calls answered with a server error while listed, e.g. "POST /msg/user/product/list" (a test adds them) */
    public final Set<String> failing = new HashSet<>();
}
