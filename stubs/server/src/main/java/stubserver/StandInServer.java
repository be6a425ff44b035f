/*
 * Stands in for the app maker's two HTTP services, which can't be had: "cms" (the API of
 * com.brivetor.daoran.http.ApiService, under cms/) and "msg" (the API of
 * com.brivetor.daoran.data.api.ApiService, under msg/), plus the media they point at (media/,
 * img/, apk/). It answers only the calls some job of the app makes, with the app's own request
 * and response classes through Gson, from the data in stubserver/catalogue.json and the run-time
 * state in `state`. Built with the tests only; nothing here makes anyone a paying member.
 */
package stubserver;

import com.brivetor.daoran.bean.xtc.BindWxAndMacRequest;
import com.brivetor.daoran.bean.xtc.XTCGetOpenIdRequest;
import com.brivetor.daoran.bean.xtc.XTCGetOpenIdResponse;
import com.brivetor.daoran.bean.xtc.YDOrderRequest;
import com.brivetor.daoran.bean.xtc.YDOrderResponse;
import com.brivetor.daoran.entity.ChapterEntity;
import com.brivetor.daoran.entity.CollectEntity;
import com.brivetor.daoran.entity.ConfirmEntity;
import com.brivetor.daoran.entity.CurriculumIdInfoEntity;
import com.brivetor.daoran.entity.CurriculumListEntity;
import com.brivetor.daoran.entity.CurriculumRecordsEntity;
import com.brivetor.daoran.entity.LoginEntity;
import com.brivetor.daoran.entity.OrderPayQueryEntity;
import com.brivetor.daoran.entity.PageEntity;
import com.brivetor.daoran.entity.PlayInfoEntity;
import com.brivetor.daoran.entity.PowerEntity;
import com.brivetor.daoran.entity.PriceListEntity;
import com.brivetor.daoran.entity.VideoInfoEntity;
import com.brivetor.daoran.entity.VisidEntity;
import com.brivetor.daoran.entity.XTCPayCodeEntity;
import com.dr.iptv.msg.req.AddUserLogoutRequest;
import com.dr.iptv.msg.req.LoginQrRequest;
import com.dr.iptv.msg.req.QueQrCodeRequest;
import com.dr.iptv.msg.req.UniteLogRequest;
import com.dr.iptv.msg.req.apk.ApkVersionRequest;
import com.dr.iptv.msg.req.play.PlayResRequest;
import com.dr.iptv.msg.req.user.init.LoginInitRequest;
import com.dr.iptv.msg.req.user.init.YDLoginInitRequest;
import com.dr.iptv.msg.res.AddUserLoginResponse;
import com.dr.iptv.msg.res.LoginQrResponse;
import com.dr.iptv.msg.res.MedalResponse;
import com.dr.iptv.msg.res.QueQrCodeResponse;
import com.dr.iptv.msg.res.apk.ApkVersionResponse;
import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.res.log.LogResponse;
import com.dr.iptv.msg.res.play.PlayResResponse;
import com.dr.iptv.msg.res.user.init.LoginInitResponse;
import com.dr.iptv.msg.vo.ApkVersionVo;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.ImgJson;
import com.dr.iptv.msg.vo.MedalVo;
import com.dr.iptv.msg.vo.PlayUrls;
import com.dr.iptv.util.PageBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.internal.UnsafeAllocator;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    /** Response.isSuccess() / isResNonentity() codes of the msg API */
    static final int MSG_OK = 10000000, MSG_NONE = 20000002;
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    public final StandInState state = new StandInState();
    public final Catalogue catalogue = Catalogue.load();

    private final Set<String> images = catalogue.imagePaths();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping()
            // built without its constructor: its field defaults read android.os.Build, so that the
            // request holds what was sent and parses without an Android runtime
            .registerTypeAdapter(LoginInitRequest.class, (InstanceCreator<LoginInitRequest>) t -> {
                try {
                    return UnsafeAllocator.create().newInstance(LoginInitRequest.class);
                } catch (Exception e) {
                    throw new JsonParseException(e);
                }
            })
            .create();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    private long seq = 1000;

    private StandInServer() throws IOException {
        state.apkVersions.addAll(catalogue.apkVersions);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StandInServer start() {
        try {
            return new StandInServer();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String cmsUrl() {
        return baseUrl() + "cms/";
    }

    public String msgUrl() {
        return baseUrl() + "msg/";
    }

    public String imageUrl() {
        return baseUrl() + "img/";
    }

    /** where a chapter's media (its catalogue id) is served */
    public String mediaUrl(String media) {
        return baseUrl() + "media/" + media;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- HTTP

    /** an answer: JSON of an app object, or bytes of a media file */
    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final Reply NOT_FOUND = new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
            Map<String, List<String>> q = query(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String token = ex.getRequestHeaders().getFirst("token");
            synchronized (state) {
                reply = route(ex.getRequestMethod() + " " + path, q, body, token);
            }
        } catch (RuntimeException e) { // a body or query the call can't be answered from
            reply = new Reply(400, "text/plain", ("bad request: " + e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(String call, Map<String, List<String>> q, String body, String token) {
        if (state.failing.contains(call)) return new Reply(500, "text/plain", "failing".getBytes(StandardCharsets.UTF_8));
        Object answer = null;
        String method = call.substring(0, call.indexOf(' ') + 1), path = call.substring(method.length());
        if (path.startsWith("/cms/")) {
            answer = cms(method + path.substring(5), q, body, token);
        } else if (path.startsWith("/msg/")) {
            answer = msg(method + path.substring(5), q, body);
        } else if (call.startsWith("GET /media/")) {
            Catalogue.Chapter ch = catalogue.media(call.substring(11));
            if (ch != null) return new Reply(200, "audio/wav", Media.silentWav(ch.seconds()));
        } else if (call.startsWith("GET /img/")) {
            String p = call.substring(9);
            if (images.contains(p)) return new Reply(200, "image/png", Media.png(p, 240, 240));
        } else if (call.startsWith("GET /apk/")) {
            for (Catalogue.ApkVersion v : state.apkVersions) {
                if (v.apkFileName.equals(call.substring(9))) {
                    return new Reply(200, "application/vnd.android.package-archive", Media.apk(v));
                }
            }
        }
        if (answer == null) return NOT_FOUND;
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, List<String>> query(String raw) throws IOException {
        Map<String, List<String>> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    private static String one(Map<String, List<String>> q, String key) {
        List<String> v = q.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static int num(Map<String, List<String>> q, String key, int absent) {
        String v = one(q, key);
        return v == null || v.isEmpty() ? absent : Integer.parseInt(v);
    }

    // ---------------------------------------------------------------- cms

    private Object cms(String call, Map<String, List<String>> q, String body, String token) {
        String user = token == null ? null : state.tokens.get(token);
        String[] seg = call.split("/");
        switch (call) {
            case "GET app/getVisitorId": {
                VisidEntity e = new VisidEntity();
                e.data = String.valueOf(++seq);
                state.visitorIds.add(e.data);
                return e;
            }
            case "POST app/login":
                return login(gson.fromJson(body, JsonObject.class));
            case "GET app/home/page":
                return page(one(q, "pageId"));
            case "GET app/member/power": {
                if (user == null) return coded(new PowerEntity(), 401, "未登录");
                PowerEntity e = coded(new PowerEntity(), 200, null);
                Long end = paidUntil(user);
                if (end != null) {
                    e.data = new PowerEntity.DataBean();
                    e.data.endTime = new SimpleDateFormat(TIME).format(new Date(end));
                    e.data.userId = user;
                }
                return e;
            }
            case "POST app/video/getPlayInfo":
                return playInfo(gson.fromJson(body, JsonObject.class).get("videoId").getAsString());
            case "POST app/order/confirm":
                if (user == null) return coded(new ConfirmEntity(), 401, "未登录");
                return confirm(user, one(q, "product"), num(q, "placeOrderEntry", 1), one(q, "entryCurriculumId"));
            case "GET app/member/priceList": {
                PriceListEntity e = coded(new PriceListEntity(), 200, null);
                e.data = new PriceListEntity.DataBean();
                e.data.productId = catalogue.prices.productId;
                e.data.monthlyPrice = catalogue.prices.monthlyPrice;
                e.data.packagePrice = catalogue.prices.packagePrice;
                e.data.annualPackagePrice = catalogue.prices.annualPackagePrice;
                return e;
            }
            case "POST app/pay/xtcPayCode": {
                ConfirmEntity.DataBean order = state.orders.get(one(q, "orderCode"));
                if (user == null) return coded(new XTCPayCodeEntity(), 401, "未登录");
                if (order == null || !order.userId.equals(user)) return coded(new XTCPayCodeEntity(), 400, "订单不存在");
                XTCPayCodeEntity e = coded(new XTCPayCodeEntity(), 200, null);
                e.data = new XTCPayCodeEntity.DataBean();
                e.data.checkCode = sha256(order.orderCode + seq++).substring(0, 6);
                e.data.orderId = order.id;
                e.data.paidPrice = String.valueOf(order.paidPrice);
                return e;
            }
            case "POST app/pay/orderPayQueryPolling": {
                if (user == null) return coded(new OrderPayQueryEntity(), 401, "未登录");
                ConfirmEntity.DataBean order = null;
                for (ConfirmEntity.DataBean o : state.orders.values()) {
                    String code = one(q, "orderCode");
                    if ((o.id.equals(code) || o.orderCode.equals(code)) && o.userId.equals(user)) order = o;
                }
                if (order == null) return coded(new OrderPayQueryEntity(), 400, "订单不存在");
                OrderPayQueryEntity e = coded(new OrderPayQueryEntity(), 200, null);
                e.data = order; // orderStatus 0: not paid
                return e;
            }
            case "GET app/curriculum/list":
                return curriculumList(num(q, "curPage", 1), num(q, "pageSize", 10), q.get("tagIds"));
            case "GET app/curriculum/curriculumRecords": {
                if (user == null) return coded(new CurriculumRecordsEntity(), 401, "未登录");
                CurriculumRecordsEntity e = coded(new CurriculumRecordsEntity(), 200, null);
                e.data = new ArrayList<>();
                for (String id : state.playRecords.getOrDefault(user, Collections.emptyList())) {
                    Catalogue.Course c = catalogue.course(id);
                    CurriculumRecordsEntity.DataBean d = new CurriculumRecordsEntity.DataBean();
                    d.id = c.id;
                    d.code = c.code;
                    d.name = c.name;
                    d.imageJson = imageJson(c.cover);
                    e.data.add(d);
                }
                return e;
            }
            case "POST app/curriculum/collectionOrCancel": {
                if (user == null) return coded(new CurriculumRecordsEntity(), 401, "未登录");
                Catalogue.Course c = catalogue.course(one(q, "curriculumId"));
                if (c == null) return coded(new CurriculumRecordsEntity(), 404, "课程不存在");
                List<String> favs = state.favourites.computeIfAbsent(user, x -> new ArrayList<>());
                if (!favs.remove(c.id)) favs.add(0, c.id);
                return coded(new CurriculumRecordsEntity(), 200, null);
            }
            case "GET app/curriculum/userCollectionList":
                if (user == null) return coded(new CollectEntity(), 401, "未登录");
                return collections(user, num(q, "curPage", 1), num(q, "pageSize", 10));
            default:
        }
        if (call.startsWith("GET app/curriculum/info/") && seg.length == 4) {
            if (user == null) return coded(new CurriculumIdInfoEntity(), 401, "未登录");
            Catalogue.Course c = catalogue.course(seg[3]);
            if (c == null) return coded(new CurriculumIdInfoEntity(), 404, "课程不存在");
            CurriculumIdInfoEntity e = coded(new CurriculumIdInfoEntity(), 200, null);
            e.data = new CurriculumIdInfoEntity.DataBean();
            e.data.id = c.id;
            e.data.code = c.code;
            e.data.name = c.name;
            e.data.curriculumDesc = c.desc;
            e.data.imageJson = imageJson(c.cover);
            e.data.chargingType = c.chargingType;
            e.data.episodesNum = c.chapters.size();
            e.data.isCollection = state.favourites.getOrDefault(user, Collections.emptyList()).contains(c.id) ? 1 : 0;
            return e;
        }
        if (call.startsWith("GET app/video/info/") && seg.length == 5) {
            if (user == null) return coded(new VideoInfoEntity(), 401, "未登录");
            return videoInfo(user, seg[3], seg[4]);
        }
        if (call.startsWith("GET app/video/resourceInfo/") && seg.length == 4) {
            Catalogue.Course c = catalogue.course(seg[3]);
            if (c == null) return coded(new ChapterEntity(), 404, "课程不存在");
            ChapterEntity e = coded(new ChapterEntity(), 200, null);
            e.data = new ArrayList<>();
            for (Catalogue.Chapter ch : c.chapters) {
                ChapterEntity.DataBean d = new ChapterEntity.DataBean();
                d.id = ch.id;
                d.videoName = ch.name;
                d.videoLength = ch.length;
                d.horizontalPicture = c.cover;
                d.bindingSort = e.data.size() + 1;
                d.infoType = 1;
                d.isEpisodes = true;
                e.data.add(d);
            }
            return e;
        }
        return null;
    }

    /** the cms envelope: every cms entity has a public int code, most also success and msg */
    private static <T> T coded(T entity, int code, String msg) {
        try {
            entity.getClass().getField("code").setInt(entity, code);
            for (java.lang.reflect.Field f : entity.getClass().getFields()) {
                if (f.getName().equals("success")) f.setBoolean(entity, code == 200);
                if (f.getName().equals("msg") && msg != null) f.set(entity, msg);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return entity;
    }

    private LoginEntity login(JsonObject req) {
        String productId = req.get("productId").getAsString();
        String memberId = req.get("memberId").getAsString();
        String requestTime = req.get("requestTime").getAsString();
        String key = catalogue.loginKeys.get(productId);
        if (key == null) return coded(new LoginEntity(), 400, "产品不存在");
        if (!sha256(productId + key + memberId + requestTime).equalsIgnoreCase(req.get("encryptionStr").getAsString())) {
            return coded(new LoginEntity(), 401, "签名错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        state.tokens.put(token, memberId);
        LoginEntity e = coded(new LoginEntity(), 200, null);
        e.data = new LoginEntity.DataBean();
        e.data.token = token;
        e.data.userInfo = new LoginEntity.DataBean.UserInfoBean();
        e.data.userInfo.memberId = memberId;
        return e;
    }

    private PageEntity page(String pageId) {
        Catalogue.Page p = pageId == null ? null : catalogue.page(pageId);
        if (p == null) return coded(new PageEntity(), 404, "页面不存在");
        PageEntity e = coded(new PageEntity(), 200, null);
        e.data = new PageEntity.DataBean();
        e.data.id = p.id;
        e.data.pageAlias = p.name;
        e.data.tiledList = elements(p, p.tiledList);
        e.data.expandList = elements(p, p.expandList);
        return e;
    }

    private List<ElementVo> elements(Catalogue.Page p, List<Catalogue.Element> from) {
        List<ElementVo> list = new ArrayList<>();
        for (Catalogue.Element el : from) {
            ElementVo v = new ElementVo();
            v.setId(list.size() + 1);
            v.setElementId(p.id + "-" + (list.size() + 1));
            v.setPageId(p.id);
            v.setElementType(el.elementType);
            v.setElementValue(el.elementValue);
            Catalogue.Tag tag = "tag".equals(el.elementType) ? catalogue.tag(el.elementValue) : null;
            v.setElementName(tag != null ? tag.name : el.elementName);
            v.setImgDesA(el.imgDesA);
            v.setImageJson(imageJson(el.image));
            v.setSort(list.size() + 1);
            v.setLayoutSeq(list.size() + 1);
            list.add(v);
        }
        return list;
    }

    /** imageJson as the app reads it: ImgJson's keys, each holding the relative image path */
    private String imageJson(String path) {
        ImgJson img = new ImgJson();
        img.wh169 = path;
        img.wh34 = path;
        img.wh11 = path;
        img.hd = path;
        img.sd = path;
        return gson.toJson(img);
    }

    private PlayInfoEntity playInfo(String mediaId) {
        Catalogue.Chapter ch = catalogue.media(mediaId);
        if (ch == null) return coded(new PlayInfoEntity(), 404, "视频不存在");
        PlayInfoEntity e = coded(new PlayInfoEntity(), 200, null);
        e.data = new PlayInfoEntity.DataBean();
        e.data.requestId = String.valueOf(++seq);
        PlayInfoEntity.DataBean.PlayInfoListBean.PlayInfoBean info = new PlayInfoEntity.DataBean.PlayInfoListBean.PlayInfoBean();
        info.playURL = mediaUrl(mediaId);
        info.definition = "HD";
        info.format = "wav";
        info.duration = String.valueOf(ch.seconds());
        info.status = "Normal";
        info.streamType = "audio";
        e.data.playInfoList = new PlayInfoEntity.DataBean.PlayInfoListBean();
        e.data.playInfoList.playInfo = Collections.singletonList(info);
        e.data.videoBase = new PlayInfoEntity.DataBean.VideoBaseBean();
        e.data.videoBase.videoId = mediaId;
        e.data.videoBase.title = ch.name;
        e.data.videoBase.duration = info.duration;
        e.data.videoBase.mediaType = "audio";
        e.data.videoBase.status = "Normal";
        return e;
    }

    private ConfirmEntity confirm(String user, String product, int entry, String curriculumId) {
        double price;
        int type;
        if ("Monthly".equals(product)) {
            price = catalogue.prices.monthlyPrice;
            type = 1;
        } else if ("Season".equals(product)) {
            price = catalogue.prices.packagePrice;
            type = 2;
        } else if ("Year".equals(product)) {
            price = catalogue.prices.annualPackagePrice;
            type = 3;
        } else {
            return coded(new ConfirmEntity(), 400, "产品不存在");
        }
        ConfirmEntity.DataBean o = new ConfirmEntity.DataBean();
        o.id = String.valueOf(++seq);
        o.orderCode = "DR" + o.id;
        o.userId = user;
        o.productId = catalogue.prices.productId;
        o.orderType = type;
        o.orderStatus = 0;
        o.originalPrice = price;
        o.paidPrice = price;
        o.placeOrderEntry = entry;
        o.entryCurriculumId = curriculumId == null || curriculumId.isEmpty() ? null : curriculumId;
        o.createTime = new SimpleDateFormat(TIME).format(new Date());
        o.updateTime = o.createTime;
        state.orders.put(o.orderCode, o);
        ConfirmEntity e = coded(new ConfirmEntity(), 200, null);
        e.data = o;
        return e;
    }

    private VideoInfoEntity videoInfo(String user, String courseId, String videoId) {
        Catalogue.Course c = catalogue.course(courseId);
        Catalogue.Chapter ch = null;
        if (c != null) for (Catalogue.Chapter x : c.chapters) if (x.id.equals(videoId)) ch = x;
        if (ch == null) return coded(new VideoInfoEntity(), 404, "视频不存在");
        List<String> records = state.playRecords.computeIfAbsent(user, x -> new ArrayList<>());
        records.remove(c.id);
        records.add(0, c.id);
        VideoInfoEntity e = coded(new VideoInfoEntity(), 200, null);
        e.data = new VideoInfoEntity.DataBean();
        e.data.id = ch.id;
        e.data.videoName = ch.name;
        e.data.videoLength = ch.length;
        e.data.infoType = 1;
        e.data.mgtEntity = new VideoInfoEntity.DataBean.MgtEntityBean();
        e.data.mgtEntity.id = ch.id;
        e.data.mgtEntity.videoId = ch.media;
        Map<String, String> address = new LinkedHashMap<>();
        address.put("HD", ch.media);
        e.data.mgtEntity.playbackAddress = gson.toJson(address);
        e.data.mgtEntity.state = 1;
        return e;
    }

    private CurriculumListEntity curriculumList(int curPage, int pageSize, List<String> tagIds) {
        Set<String> wanted = new HashSet<>();
        if (tagIds != null) for (String t : tagIds) for (String id : t.split(",")) if (!id.isEmpty()) wanted.add(id);
        List<Catalogue.Course> found = new ArrayList<>();
        for (Catalogue.Course c : catalogue.courses) {
            if (wanted.isEmpty() || !Collections.disjoint(wanted, c.tags)) found.add(c);
        }
        CurriculumListEntity e = coded(new CurriculumListEntity(), 200, null);
        e.data = new CurriculumListEntity.DataBean();
        e.data.list = new ArrayList<>();
        for (Catalogue.Course c : slice(found, curPage, pageSize)) {
            CurriculumListEntity.DataBean.ListBean b = new CurriculumListEntity.DataBean.ListBean();
            b.id = c.id;
            b.code = c.code;
            b.name = c.name;
            b.imageJson = imageJson(c.cover);
            b.chargingType = c.chargingType;
            b.resourcesCount = c.chapters.size();
            e.data.list.add(b);
        }
        return e;
    }

    private CollectEntity collections(String user, int curPage, int pageSize) {
        List<String> favs = state.favourites.getOrDefault(user, Collections.emptyList());
        CollectEntity e = coded(new CollectEntity(), 200, null);
        e.data = new CollectEntity.DataBean();
        e.data.currPage = curPage;
        e.data.pageSize = pageSize;
        e.data.totalCount = favs.size();
        e.data.totalPage = (favs.size() + pageSize - 1) / pageSize;
        e.data.list = new ArrayList<>();
        for (String id : slice(favs, curPage, pageSize)) {
            Catalogue.Course c = catalogue.course(id);
            CollectEntity.DataBean.ListBean b = new CollectEntity.DataBean.ListBean();
            b.id = c.id;
            b.code = c.code;
            b.name = c.name;
            b.curriculumDesc = c.desc;
            b.imageJson = imageJson(c.cover);
            b.chargingType = c.chargingType;
            b.chargingTypeStr = c.chargingType == 2 ? "免费" : "付费";
            b.resourcesCount = c.chapters.size();
            e.data.list.add(b);
        }
        return e;
    }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? Collections.emptyList() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** membership end of a member, or null when not (or no longer) a member */
    private Long paidUntil(String memberId) {
        Long end = memberId == null ? null : state.memberships.get(memberId);
        return end != null && end > System.currentTimeMillis() ? end : null;
    }

    // ---------------------------------------------------------------- msg

    private Object msg(String call, Map<String, List<String>> q, String body) {
        switch (call) {
            case "POST user/product/list": {
                YDLoginInitRequest req = gson.fromJson(body, YDLoginInitRequest.class);
                String member = req.memberId != null ? req.memberId : req.userId;
                LoginInitResponse r = ok(new LoginInitResponse());
                r.userProducts = new ArrayList<>();
                Long end = paidUntil(member);
                if (end != null) {
                    LoginInitResponse.UserProductsBean p = new LoginInitResponse.UserProductsBean();
                    p.id = member + "-" + catalogue.project;
                    p.userId = member;
                    p.productCode = catalogue.project;
                    p.projectCode = catalogue.project;
                    p.orderStatusX = 1;
                    p.endTime = end;
                    r.userProducts.add(p);
                }
                return r;
            }
            case "POST user/login/init": {
                state.loginInits.add(gson.fromJson(body, LoginInitRequest.class));
                LoginInitResponse r = ok(new LoginInitResponse());
                r.userProducts = new ArrayList<>();
                return r;
            }
            case "POST epg_yd_java/epgUtil/bindWxAndMac":
                state.bindings.add(gson.fromJson(body, BindWxAndMacRequest.class));
                return ok(new Response());
            case "POST userLog/add": {
                AddUserLoginResponse r = ok(new AddUserLoginResponse());
                r.userLogId = String.valueOf(++seq);
                state.userLogs.put(r.userLogId, true);
                return r;
            }
            case "POST userLog/edit": {
                AddUserLogoutRequest req = gson.fromJson(body, AddUserLogoutRequest.class);
                if (!state.userLogs.containsKey(req.userLogId)) return new Response(MSG_NONE, "no such userLogId");
                state.userLogs.put(req.userLogId, false);
                return ok(new Response());
            }
            case "POST mp/login/qrcode": {
                gson.fromJson(body, LoginQrRequest.class);
                LoginQrResponse r = ok(new LoginQrResponse());
                r.sceneStr = UUID.randomUUID().toString().replace("-", "");
                r.qrCodeContent = msgUrl() + "mp/scan?sceneStr=" + r.sceneStr;
                state.qrScenes.put(r.sceneStr, null);
                return r;
            }
            case "POST mp/login": {
                QueQrCodeRequest req = gson.fromJson(body, QueQrCodeRequest.class);
                if (!state.qrScenes.containsKey(req.sceneStr)) return new Response(MSG_NONE, "no such scene");
                QueQrCodeResponse r = ok(new QueQrCodeResponse());
                r.memberId = state.qrScenes.get(req.sceneStr);
                r.status = r.memberId == null ? 0 : 1;
                return r;
            }
            case "GET mp/scan": {
                String scene = one(q, "sceneStr"), member = one(q, "memberId");
                if (!state.qrScenes.containsKey(scene) || member == null || member.isEmpty()) {
                    return new Response(MSG_NONE, "no such scene or member");
                }
                state.qrScenes.put(scene, member);
                return ok(new Response());
            }
            case "POST yd/okii/get/openId": {
                XTCGetOpenIdRequest req = gson.fromJson(body, XTCGetOpenIdRequest.class);
                if (req.code == null || req.code.isEmpty()) return new Response(MSG_NONE, "no code");
                XTCGetOpenIdResponse r = ok(new XTCGetOpenIdResponse());
                r.openId = "o" + sha256(req.project + ":" + req.code).substring(0, 27);
                return r;
            }
            case "POST pay/yd/unifiedorder": {
                // the order of the non-watch channels: a membership month for the member, paid by
                // a parent on the pay page the QR code leads to (nothing here can pay it)
                YDOrderRequest req = gson.fromJson(body, YDOrderRequest.class);
                if (req.openId == null || req.openId.isEmpty()) return new Response(MSG_NONE, "no openId");
                ConfirmEntity.DataBean o = confirm(req.openId, "Monthly", 1, null).data;
                YDOrderResponse r = ok(new YDOrderResponse());
                r.openId = req.openId;
                r.orderId = o.id;
                r.drOrderId = o.orderCode;
                r.totalPrice = String.valueOf(o.paidPrice);
                r.codeSrc = baseUrl() + "pay/order?orderCode=" + o.orderCode;
                return r;
            }
            case "POST apkversion/get": {
                ApkVersionRequest req = gson.fromJson(body, ApkVersionRequest.class);
                ApkVersionResponse r = new ApkVersionResponse(MSG_OK, "success");
                r.listApkversion = new ArrayList<>();
                for (Catalogue.ApkVersion v : state.apkVersions) {
                    if (!v.project.equals(req.projectName)) continue;
                    ApkVersionVo vo = new ApkVersionVo();
                    vo.versionCode = v.versionCode;
                    vo.versionName = v.versionName;
                    vo.apkFileName = v.apkFileName;
                    vo.apkPath = baseUrl() + "apk/" + v.apkFileName;
                    vo.apkSize = String.valueOf(Media.apk(v).length);
                    vo.apkDes = v.apkDes;
                    vo.mustUpdate = v.mustUpdate;
                    r.listApkversion.add(vo);
                }
                return r;
            }
            case "GET medal/get": {
                String user = one(q, "userId");
                if (user == null) return new Response(MSG_NONE, "no userId");
                MedalResponse r = ok(new MedalResponse());
                r.medals = openMedals(user, num(q, "page", 1), num(q, "size", 10));
                return r;
            }
            case "GET medal/close": {
                String user = one(q, "userId");
                if (user == null) return new Response(MSG_NONE, "no userId");
                Set<String> closed = state.medalsClosed.computeIfAbsent(user, x -> new HashSet<>());
                for (Catalogue.Medal m : catalogue.medals) {
                    if (closed.add(m.id)) break;
                }
                MedalResponse r = ok(new MedalResponse());
                r.medals = openMedals(user, 1, 10);
                return r;
            }
            case "GET medal/user/list": {
                String user = one(q, "userId");
                if (user == null) return new Response(MSG_NONE, "no userId");
                Set<String> closed = state.medalsClosed.getOrDefault(user, Collections.emptySet());
                List<MedalVo> all = new ArrayList<>();
                for (Catalogue.Medal m : catalogue.medals) all.add(medal(m, closed.contains(m.id)));
                MedalResponse r = ok(new MedalResponse());
                r.info = new MedalResponse.InfoBean();
                r.info.count = closed.size();
                r.info.allCount = all.size();
                r.info.pageBean = page(all, num(q, "page", 1), num(q, "size", 10));
                return r;
            }
            case "POST log/unite/log":
                state.logs.add(gson.fromJson(body, UniteLogRequest.class));
                return ok(new LogResponse());
            case "POST play/get/playres": {
                PlayResRequest req = gson.fromJson(body, PlayResRequest.class);
                if (req.resCode == null || catalogue.media(req.resCode) == null) return new Response(MSG_NONE, "no such res");
                PlayResResponse r = ok(new PlayResResponse());
                r.playUrls = new PlayUrls();
                r.playUrls.hd = mediaUrl(req.resCode);
                r.playUrls.sd = r.playUrls.hd;
                return r;
            }
            default:
                return null;
        }
    }

    private static <T extends Response> T ok(T r) {
        r.code = MSG_OK;
        r.text = "success";
        return r;
    }

    /** the medals a user has not closed yet (the start-up pop-ups), one page of them */
    private PageBean<MedalVo> openMedals(String user, int page, int size) {
        Set<String> closed = state.medalsClosed.getOrDefault(user, Collections.emptySet());
        List<MedalVo> open = new ArrayList<>();
        for (Catalogue.Medal m : catalogue.medals) if (!closed.contains(m.id)) open.add(medal(m, true));
        return page(open, page, size);
    }

    private static MedalVo medal(Catalogue.Medal m, boolean has) {
        MedalVo v = new MedalVo();
        v.name = m.name;
        v.mark = m.mark;
        v.has = has;
        v.actImgPath = m.image;
        v.inactImgPath = m.inactiveImage;
        return v;
    }

    private static <T> PageBean<T> page(List<T> all, int cur, int size) {
        PageBean<T> pb = new PageBean<>(cur, all.size(), size);
        pb.dataList = new ArrayList<>(slice(all, pb.cur, size));
        return pb;
    }

    static String sha256(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
