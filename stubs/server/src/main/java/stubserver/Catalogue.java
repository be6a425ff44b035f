/*
 * Stands in for the content store behind the app maker's two HTTP services (cms and msg): the
 * tags, courses, chapters, pages, medals, prices and app versions they answer from, read from
 * stubserver/catalogue.json. Used only by the stand-in server (StandInServer), in tests.
 */
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Catalogue {
    /** project code: the membership product's productCode and the app versions' project */
    public String project;
    /** productId -> signing key of cms app/login */
    public Map<String, String> loginKeys;
    public Prices prices;
    public List<Tag> tags;
    public List<Course> courses;
    public List<Page> pages;
    public List<Medal> medals;
    public List<ApkVersion> apkVersions;

    public static class Prices {
        public String productId;
        public double monthlyPrice;
        public int packagePrice;
        public int annualPackagePrice;
    }

    public static class Tag {
        public String id;
        public String name;
    }

    /** chargingType 2 = free, 1 = paid */
    public static class Course {
        public String id;
        public String code;
        public String name;
        public String cover;
        public String desc;
        public int chargingType;
        public List<String> tags;
        public List<Chapter> chapters;
    }

    public static class Chapter {
        public String id;
        public String name;
        public String media;
        public String length;

        /** the length "mm:ss" in seconds: how long its media plays */
        public int seconds() {
            String[] mmss = length.split(":");
            return Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
        }
    }

    public static class Page {
        public String id;
        public String name;
        public List<Element> tiledList = new ArrayList<>();
        public List<Element> expandList = new ArrayList<>();
    }

    /** a page element; a "tag" element takes its name from the tag it names */
    public static class Element {
        public String elementType;
        public String elementValue;
        public String elementName;
        public String imgDesA;
        public String image;
    }

    public static class Medal {
        public String id;
        public String name;
        public String mark;
        public String image;
        public String inactiveImage;
    }

    public static class ApkVersion {
        public String project;
        public int versionCode;
        public String versionName;
        public String apkFileName;
        public boolean mustUpdate;
        public String apkDes;
    }

    static Catalogue load() {
        try (Reader in = new InputStreamReader(
                Catalogue.class.getResourceAsStream("/stubserver/catalogue.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Catalogue.class);
        } catch (IOException e) {
            throw new IllegalStateException("stubserver/catalogue.json unreadable", e);
        }
    }

    public Course course(String id) {
        for (Course c : courses) if (c.id.equals(id)) return c;
        return null;
    }

    public Tag tag(String id) {
        for (Tag t : tags) if (t.id.equals(id)) return t;
        return null;
    }

    public Page page(String id) {
        for (Page p : pages) if (p.id.equals(id)) return p;
        return null;
    }

    /** the chapter whose media id this is, or null */
    public Chapter media(String mediaId) {
        for (Course c : courses) for (Chapter ch : c.chapters) if (ch.media.equals(mediaId)) return ch;
        return null;
    }

    /** every image path the catalogue names (the only ones img/ serves) */
    Set<String> imagePaths() {
        Set<String> paths = new LinkedHashSet<>();
        for (Course c : courses) paths.add(c.cover);
        for (Page p : pages) {
            for (Element e : p.tiledList) paths.add(e.image);
            for (Element e : p.expandList) paths.add(e.image);
        }
        for (Medal m : medals) {
            paths.add(m.image);
            paths.add(m.inactiveImage);
        }
        return paths;
    }
}
