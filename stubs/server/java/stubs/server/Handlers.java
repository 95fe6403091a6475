/*
 * Stand-in for the app's backend logic (see StandInServer): an in-memory store of JSON records
 * per collection, generic rules per endpoint kind (LIST, GET, SAVE, STATUS, DELETE, CHECK, UPLOAD,
 * LOG, BUNDLE, VALUE) driven by routes.txt, and the specific handlers for accounts and codes,
 * orders and their states, coupons and points.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Handlers {
    /** An uploaded file, kept in memory and served at /files/{key}. */
    static final class StoredFile {
        /**
         * The form field the file came in (image or page for seeded files), its file name and its
         * content type.
         */
        final String field, name, type;
        final byte[] data;

        StoredFile(String field, String name, String type, byte[] data) {
            this.field = field;
            this.name = name;
            this.type = type;
            this.data = data;
        }
    }

    /** One reply key: where it goes (base), its name, its shape and, for bundles, its source. */
    static final class Key {
        String base = "", name, shape, src, whereField, whereValue;
    }

    /**
     * One routes.txt line: op picks the rule, coll the collection it works on, keys the reply
     * layout and opt the options that tune the rule.
     */
    static final class Route {
        String op, coll;
        final List<Key> keys = new ArrayList<>();
        /**
         * Options from the fifth column; a bare option name maps to the empty string, which is why
         * the rules test options with containsKey.
         */
        final Map<String, String> opt = new HashMap<>();
    }

    /** Form fields that are never filters or record data. */
    private static final Set<String> META = new HashSet<>(Arrays.asList("token", "language", "appVersion",
            "apiVersion", "channel", "paging", "sorting", "sort", "page", "size", "ipAddress", "deviceId",
            "shopsMemberToken", "shopMemberToken", "password", "oriPassword"));
    /** Criteria keys that do not select records here (geo, ranges, display switches). */
    private static final Set<String> IGNORED = new HashSet<>(Arrays.asList("latitude", "longitude", "distance",
            "sortPinned", "sd", "ed", "searchRange", "sortBy", "ascending", "discountPaging", "areaPath", "address",
            "operationType", "searchType", "display", "startTime", "endTime", "fromUseTime", "toUseTime",
            "activeTimeType", "startTimeRange", "endTimeRange", "device", "deviceType", "sourceLocation",
            "optType", "seleType", "fromType", "assemble", "delivery", "equipment", "year", "qrcode", "minDistance",
            "maxDistance", "myCollectionToken", "myDiscountCardToken", "differenceType", "mode"));
    /**
     * Criteria keys matched as a case-insensitive substring of all the record's text (see text)
     * rather than against one field.
     */
    private static final Set<String> TEXT = new HashSet<>(Arrays.asList("keyword", "search", "content",
            "businessName", "fullName", "numberIndexOrPhone", "hotTagNames", "tradingAreaName", "buildingName"));
    /** Fields named like ids that name an owner or a related record, not the record asked for. */
    private static final Set<String> NOT_ID = new HashSet<>(Arrays.asList("businessAdminId", "memberId", "shopsId",
            "businessId", "shopsMemberId", "userGroupId", "oriUserGroupId", "newUserGroupId", "pushDeviceId",
            "sendMemberId", "welfareLogId", "debtorId", "advertiseId", "authId", "boothId", "groupId", "targetId",
            "lineId", "teamId", "taskId", "levelId", "categoryId", "subCategoryId", "tagId", "pushId", "browseId",
            "integrationId", "inventoryId", "goodsId", "selfCategoryId", "receiverId", "orderUserId", "staffId",
            "purchaseShopsId", "inputShopsId", "warehouseId", "exchangeEventId", "thematicMapId", "typeId",
            "reasonId", "srategyId", "classCardId", "shopsGroupId", "hotTagId", "chairId", "shopId"));

    /**
     * Address prefix put in front of /files/{key} in every file URL built here.
     */
    final String base;
    /**
     * Keyed by request path, the first column of routes.txt; a later line for the same path
     * replaces the earlier one.
     */
    final Map<String, Route> routes = new HashMap<>();
    /**
     * Collection name to records by id; the LinkedHashMap keeps insertion order, which all, first
     * and byIndex show for records without an index.
     */
    final Map<String, LinkedHashMap<Long, JsonObject>> db = new HashMap<>();
    /**
     * Seeded and uploaded files by key; upload keys end with the cleaned extension of the file
     * name.
     */
    final Map<String, StoredFile> files = new HashMap<>();
    /**
     * Member login token to member id; one member may hold several tokens, which dropTokens clears
     * together.
     */
    private final Map<String, Long> tokens = new HashMap<>();
    /**
     * Shop staff tokens to shopsMember ids, read only by shopMember and never by member.
     */
    private final Map<String, Long> shopTokens = new HashMap<>();
    /**
     * The pending verification code per endpoint; a new code for the same endpoint replaces the
     * old one.
     */
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /**
     * Last id handed out; put raises it to any larger id it stores, so a generated id is always
     * above every id stored before it and above 1000.
     */
    private long seq = 1000;

    /**
     * Order matters: seed records are stored first, the map places and files are then derived from
     * them, and routes are parsed last; the derived mapPlace records take fresh ids from seq,
     * above every seeded id.
     */
    Handlers(String base, JsonObject seed, List<String> routeLines) {
        this.base = base;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            // Each seed key names a collection and holds an array of records; a record without a
            // positive id gets one from seq.
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                put(e.getKey(), r.getAsJsonObject());
            }
        }
        // The city map's bus routes: each route that a seeded stop lists, once, in the view the map reads.
        Set<String> listed = new HashSet<>();
        // A bus route listed by several stops becomes one map place, made the first time its id is
        // seen.
        for (JsonObject stop : all("busStation")) {
            for (JsonElement r : stop.getAsJsonArray("routes")) {
                if (listed.add(str(r.getAsJsonObject().get("id")))) {
                    JsonObject place = new JsonObject();
                    place.addProperty("type", "busRoute");
                    place.add("types", new JsonArray()); // a route is of no type the map's filter asks for
                    place.getAsJsonArray("types").add("busRoute");
                    place.add("name", r.getAsJsonObject().get("code"));
                    place.add("busRouteView", r);
                    put("mapPlace", place);
                }
            }
        }
        // The city map's places: every seeded business, bus stop and car park, in the view the map reads.
        for (String[] p : new String[][]{{"business", "business", "appBusinessListView"},
                {"busStation", "busStation", "busStationView"}, {"carParkStation", "carPark", "carParkView"}}) {
            for (JsonObject rec : all(p[0])) {
                JsonObject place = new JsonObject();
                place.addProperty("type", p[1]);
                place.add("types", new JsonArray());
                place.getAsJsonArray("types").add(p[1]);
                place.add("name", rec.get("name"));
                // A car park station is paired with the carPark record whose cnName equals the
                // station's name; with no such record the station goes on the map without space
                // counts.
                JsonObject park = p[0].equals("carParkStation") ? first("carPark", "cnName", str(rec.get("name"))) : null;
                if (park != null) { // a car park's spaces, as counts (not words a keyword finds), from the record the Car Parks page reads (data/car_park.json)
                    JsonObject spaces = new JsonObject();
                    spaces.addProperty("carCount", num(park.get("carCount")));
                    spaces.addProperty("autobikeCount", num(park.get("autobikeCount")));
                    // This adds the counts to the stored carParkStation record itself, so its own
                    // reads carry them too, not just the map place.
                    rec.add("carParkingSpaceView", spaces);
                }
                place.add(p[2], rec);
                put("mapPlace", place);
            }
        }
        // Seeded images are drawn once here, so their bytes are ready before any request asks for
        // them.
        for (JsonObject im : all("image")) {
            files.put(str(im.get("key")), new StoredFile("image", str(im.get("key")), "image/png", png(im)));
        }
        // A seeded page is served as its text in UTF-8 under the record's own content type.
        for (JsonObject pg : all("page")) {
            files.put(str(pg.get("key")), new StoredFile("page", str(pg.get("key")), str(pg.get("type")),
                    str(pg.get("text")).getBytes(StandardCharsets.UTF_8)));
        }
        // A line is split on whitespace into path, op, collection and optionally keys and options,
        // where "-" stands for none; lines with fewer than three columns or starting with # are
        // skipped.
        for (String line : routeLines) {
            String[] c = line.trim().split("\\s+");
            if (c.length < 3 || c[0].startsWith("#")) {
                continue;
            }
            Route r = new Route();
            r.op = c[1];
            r.coll = c[2];
            if (c.length > 3 && !c[3].equals("-")) {
                for (String k : c[3].split(",")) {
                    Key key = new Key();
                    int at = k.indexOf('@');
                    if (at >= 0) {
                        key.src = k.substring(at + 1);
                        k = k.substring(0, at);
                        int dot = key.src.indexOf('.');
                        if (dot > 0) {
                            String[] w = key.src.substring(dot + 1).split("=", 2);
                            key.whereField = w[0];
                            key.whereValue = w[1];
                            key.src = key.src.substring(0, dot);
                        }
                    }
                    // Everything before the last dot becomes the base, which reply uses as one key
                    // of the envelope.
                    int dot = k.lastIndexOf('.');
                    if (dot > 0) {
                        key.base = k.substring(0, dot);
                        k = k.substring(dot + 1);
                    }
                    String[] ns = k.split(":");
                    key.name = ns[0];
                    // The default value shape copies one field of the first record (see shape).
                    key.shape = ns.length > 1 ? ns[1] : "value";
                    r.keys.add(key);
                }
            }
            // Each option is split at its first = only, so a value may itself hold =
            // (nest=address:street>road;zone=A keeps the whole value under nest), but it cannot
            // hold a comma.
            if (c.length > 4 && !c[4].equals("-")) {
                for (String o : c[4].split(",")) {
                    String[] kv = o.split("=", 2);
                    r.opt.put(kv[0], kv.length > 1 ? kv[1] : "");
                }
            }
            routes.put(c[0], r);
        }
    }

    /** A plain image of the record's size and colour, so seeded image URLs load. */
    private static byte[] png(JsonObject im) {
        // Width and height are read as whole numbers; a record missing either gives 0, which
        // BufferedImage refuses with an exception that stops the constructor, as does a colour
        // Color.decode cannot read.
        BufferedImage img = new BufferedImage((int) num(im.get("width")), (int) num(im.get("height")), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(str(im.get("color"))));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so a failing image also stops the
            // constructor.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- store

    LinkedHashMap<Long, JsonObject> coll(String name) {
        // An unknown collection is created empty on first use, so reads of it give empty results
        // rather than null, and those reads also add the empty entry to db.
        LinkedHashMap<Long, JsonObject> c = db.get(name);
        if (c == null) {
            db.put(name, c = new LinkedHashMap<>());
        }
        return c;
    }

    /**
     * Stores the object as given under its id, replacing any record with that id; an id that reads
     * as 0 or less (missing, not a number, negative) is replaced by the next seq value, written
     * back into the record.
     */
    JsonObject put(String coll, JsonObject rec) {
        long id = num(rec.get("id"));
        if (id <= 0) {
            id = ++seq;
            rec.addProperty("id", id);
        }
        seq = Math.max(seq, id);
        coll(coll).put(id, rec);
        return rec;
    }

    JsonObject get(String coll, long id) {
        return coll(coll).get(id);
    }

    List<JsonObject> all(String coll) {
        // A fresh list, so sorted and byIndex can reorder it without touching the collection's
        // order; the records in it are the stored objects.
        return new ArrayList<>(coll(coll).values());
    }

    /**
     * First record in insertion order whose field matches as eq compares (any element of a list or
     * comma list, 5.0 equal to 5); null when none matches.
     */
    JsonObject first(String coll, String field, String value) {
        for (JsonObject r : coll(coll).values()) {
            if (eq(r.get(field), value)) {
                return r;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- dispatch

    JsonElement handle(StandInServer.Req req) {
        String path = req.path.startsWith("/yp-resource/") ? req.path.substring(13) : req.path;
        // Shows the pending code of the endpoint named in the request; code is JSON null when none
        // is pending.
        if (path.equals("/_dev/codes")) {
            JsonObject o = new JsonObject();
            o.addProperty("endpoint", req.s("endpoint"));
            o.addProperty("code", codes.get(req.s("endpoint")));
            return o;
        }
        Route r = routes.get(path);
        if (r == null) {
            // null means no route; what an unknown path answers is left to the caller.
            return null;
        }
        // The member is looked up for every route, not just auth ones, because the mine filters,
        // bookmarks and likes use it when present.
        JsonObject me = member(req);
        if (r.opt.containsKey("auth") && me == null) {
            // A route with the auth option answers 170401 without a known token, still in an
            // envelope whose success is true.
            return envelope(170401);
        }
        switch (r.op) {
            case "LIST":
                return list(r, req, me);
            case "GET": {
                // An account or promotion looked up by its code (nf given) that no record holds is refused.
                List<JsonObject> found = byIds(r, req, true);
                for (int i = 0; r.opt.containsKey("bookmark") && i < found.size(); i++) { // bookmark=TYPE: a detail shows whether the member bookmarked it
                    found.set(i, Specific.bookmarked(this, me, r.opt.get("bookmark"), found.get(i)));
                }
                for (int i = 0; r.coll.equals("goodsEvent") && i < found.size() && found.get(i).has("goods"); i++) { // a flash sale's goods with its shop and the ways it offers, as the sale's buy sheet passes them to the order form
                    // The sale is copied before the shop is attached, so the stored record stays
                    // without it; the shop is copied likewise before its flag is set.
                    found.set(i, found.get(i).deepCopy());
                    JsonObject shop = get("shops", num(found.get(i).get("shopsId"))).deepCopy(); // it offers its pick-up points when it has any
                    shop.addProperty("isAutoDeliveryAddressList", Specific.pickUpPoint(this, shop.get("id")) != null);
                    found.get(i).getAsJsonObject("goods").add("shopsView", shop);
                }
                // Only a goods read that found exactly one record is looked up in integration by
                // goodsId.
                JsonObject pack = r.coll.equals("goods") && found.size() == 1 ? first("integration", "goodsId", str(found.get(0).get("id"))) : null;
                if (pack != null) { // a package's detail lists its groups, as its pick sheet (goods-integration-detail) holds them
                    // Copied so the stored goods record does not keep the groups.
                    found.set(0, found.get(0).deepCopy());
                    found.get(0).add("goodsIntegrationsGroups", pack.get("goodsIntegrationsGroups"));
                }
                // Routes with nf answer their nf code when nothing was found; others answer 0 with
                // empty keys.
                return reply(r, req, found.isEmpty() && r.opt.containsKey("nf") ? notFound(r) : 0, found);
            }
            case "SAVE": {
                JsonObject rec = null;
                JsonObject data = payload(req);
                if (r.opt.containsKey("del") && !r.opt.containsKey("each") && eq(data.get("operation"), r.opt.get("del"))) { // a form whose operation asks for a delete removes its record
                    // The reply code is the route's nf code, or 404, when no record had that id.
                    return envelope(coll(r.coll).remove(num(data.get("id"))) == null ? notFound(r) : 0);
                }
                if (r.opt.containsKey("each") && data.get(r.opt.get("each")) instanceof JsonObject) {
                    JsonArray one = new JsonArray(); // a form holding one entry
                    one.add(data.get(r.opt.get("each")));
                    data.add(r.opt.get("each"), one);
                }
                if (r.opt.containsKey("each") && data.get(r.opt.get("each")) instanceof JsonArray) {
                    // a batch form: each entry is a record of its own, with the form's other fields
                    for (JsonElement one : (JsonArray) data.remove(r.opt.get("each"))) {
                        // The form's remaining fields are copied into each entry and overwrite the
                        // entry's own fields of the same name.
                        for (Map.Entry<String, JsonElement> f : data.entrySet()) {
                            one.getAsJsonObject().add(f.getKey(), f.getValue());
                        }
                        JsonObject e = one.getAsJsonObject(); // an entry asks for its delete as operation or "opertion"
                        if (r.opt.containsKey("del") && (eq(e.get("operation"), r.opt.get("del")) || eq(e.get("opertion"), r.opt.get("del")))) {
                            coll(r.coll).remove(num(e.get("id")));
                        } else {
                            // rec ends as the last saved entry, which is what the reply shows;
                            // deleted entries are not reported.
                            rec = save(r, e, req, me);
                        }
                    }
                    // A batch of only deletes, or an empty batch, answers a bare envelope with
                    // code 0.
                    if (rec == null) {
                        return envelope(0);
                    }
                } else {
                    rec = save(r, data, req, me);
                }
                // The saved record's id always goes at the top level and, unless a reply key
                // already filled obj, as obj.id.
                JsonObject env = reply(r, req, 0, Collections.singletonList(rec));
                env.addProperty("id", num(rec.get("id")));
                if (!env.has("obj")) {
                    JsonObject obj = new JsonObject();
                    obj.add("id", rec.get("id"));
                    env.add("obj", obj);
                }
                return env;
            }
            case "STATUS":
                return status(r, req);
            case "DELETE": {
                // Only named records are removed: with orFilter false and no by option, a request
                // without ids matches nothing and answers not found.
                List<JsonObject> found = byIds(r, req, false);
                for (JsonObject rec : found) {
                    coll(r.coll).remove(num(rec.get("id")));
                }
                return reply(r, req, found.isEmpty() ? notFound(r) : 0, found);
            }
            case "CHECK":
                return check(r, req, me);
            case "UPLOAD":
                return upload(r, req);
            case "LOG": {
                // The request's data becomes a new record stamped with the server's time; the
                // answer is only code 0.
                JsonObject rec = payload(req);
                rec.addProperty("createTime", System.currentTimeMillis());
                put(r.coll, rec);
                return envelope(0);
            }
            case "VALUE":
                // The route's code option is the answer's code and no main records are given, so
                // only keys with a source (@) carry data; count keys read 0 and page keys are
                // empty.
                return reply(r, req, code(r), null);
            case "BUNDLE":
                return reply(r, req, 0, null);
            case "STATIC":
                return static_(r);
            default:
                // Every other op goes to Specific with this object, the route, the request and the
                // member.
                return Specific.handle(this, r, req, me);
        }
    }

    // ---------------------------------------------------------------- envelope and reply keys

    static JsonObject envelope(int code) {
        // success is true for every code, including not-found and refusal codes, so only the code
        // tells them apart.
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("errorCode", code);
        o.addProperty("resultCode", code);
        o.addProperty("statusCode", code);
        o.addProperty("errorMessage", "");
        o.addProperty("messing", "");
        o.addProperty("statusMessage", "");
        return o;
    }

    /** Builds the envelope and puts the result (and any bundled collection) under each reply key. */
    JsonObject reply(Route r, StandInServer.Req req, int code, List<JsonObject> main) {
        // Keys are filled in route order; the first key that has no source and is not flat takes
        // the main result and later such keys get none, while flat keys and keys with an empty
        // source reuse it. E.g. list:page,total:count puts the page under list and 0 under total.
        JsonObject env = envelope(code);
        boolean mainUsed = false;
        for (Key k : r.keys) {
            JsonObject at = env;
            if (!k.base.isEmpty()) {
                // The base object is made on first use and shared by later keys with the same
                // base.
                at = env.getAsJsonObject(k.base);
                if (at == null) {
                    env.add(k.base, at = new JsonObject());
                }
            }
            List<JsonObject> data;
            if (k.src != null) {
                // An empty source (@ with nothing after it) means the main result.
                data = k.src.isEmpty() ? main : source(k);
            } else {
                boolean flat = k.shape.equals("flat");
                data = mainUsed && !flat ? null : main;
                mainUsed |= !flat;
            }
            shape(at, k, data, req);
        }
        return env;
    }

    private List<JsonObject> source(Key k) {
        List<JsonObject> out = new ArrayList<>();
        // byIndex sorts the fresh list from all, so the collection keeps its own order.
        for (JsonObject r : byIndex(all(k.src))) {
            if (k.whereField == null || eq(r.get(k.whereField), k.whereValue)) {
                out.add(r);
            }
        }
        return out;
    }

    private void shape(JsonObject at, Key k, List<JsonObject> data, StandInServer.Req req) {
        // No data counts as an empty list, so every shape except the value shape still writes its
        // key.
        List<JsonObject> list = data == null ? Collections.<JsonObject>emptyList() : data;
        switch (k.shape) {
            case "page":
                at.add(k.name, page(list, req));
                break;
            case "flat":
                // The page's fields are merged into the target with content renamed to the key's
                // name, so totalElements and the others sit beside it.
                for (Map.Entry<String, JsonElement> e : page(list, req).entrySet()) {
                    at.add(e.getKey().equals("content") ? k.name : e.getKey(), e.getValue());
                }
                break;
            case "array":
                // The requested page as a plain array, or every record when the request has no
                // paging.
                at.add(k.name, array(slice(list, paging(req))));
                break;
            case "object":
                // The first record, or an empty object when there is none.
                at.add(k.name, list.isEmpty() ? new JsonObject() : list.get(0));
                break;
            case "count":
                at.addProperty(k.name, list.size());
                break;
            case "counts": // how many of the records are in each status
                JsonObject counts = new JsonObject();
                for (JsonObject o : list) {
                    // Keyed by status text; a record without status counts under the empty key,
                    // and the first record of a status finds no count and starts from 0.
                    counts.addProperty(str(o.get("status")), num(counts.get(str(o.get("status")))) + 1);
                }
                at.add(k.name, counts);
                break;
            default:
                // Only the first record's field is copied; with no records, or no such field, the
                // key is left out.
                if (!list.isEmpty() && list.get(0).has(k.name)) {
                    at.add(k.name, list.get(0).get(k.name));
                }
        }
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    /** {page, size} from "paging" (or "page" as JSON, or plain page/size); null = everything. */
    static int[] paging(StandInServer.Req req) {
        JsonObject p = req.obj("paging");
        if (p.size() == 0) {
            p = req.obj("page");
        }
        if (p.size() == 0) {
            // Failing both, the last JSON-object field of the request that carries a paging object
            // is used, in req.p's key order.
            for (String k : req.p.keySet()) {
                JsonObject o = req.obj(k);
                if (o.has("paging") && o.get("paging").isJsonObject()) {
                    p = o.getAsJsonObject("paging");
                }
            }
        }
        // Page and size from the paging object win over plain fields; the page is zero-based, a
        // negative page becomes 0, and a size of 0 or less means no paging. E.g. page=2&size=10
        // gives {2, 10}.
        int page = p.has("page") ? (int) num(p.get("page")) : (int) num(req.s("page"));
        int size = p.has("size") ? (int) num(p.get("size")) : (int) num(req.s("size"));
        return size > 0 ? new int[]{Math.max(page, 0), size} : null;
    }

    static List<JsonObject> slice(List<JsonObject> list, int[] pg) {
        if (pg == null) {
            return list;
        }
        // Page n of size s starts at n times s, clamped to the list; e.g. 25 records, size 10:
        // page 2 gives records 20 to 24 and page 3 none. The result is a view of the given list.
        int from = Math.min(list.size(), pg[0] * pg[1]);
        return list.subList(from, Math.min(list.size(), from + pg[1]));
    }

    static JsonObject page(List<JsonObject> list, StandInServer.Req req) {
        int[] pg = paging(req);
        // Without paging the whole list is one page whose size is the list size, at least 1 so the
        // page count never divides by zero; an empty list then gives totalPages 0.
        int size = pg == null ? Math.max(list.size(), 1) : pg[1];
        int number = pg == null ? 0 : pg[0];
        List<JsonObject> content = slice(list, pg);
        JsonObject o = new JsonObject();
        o.add("content", array(content));
        o.addProperty("totalElements", list.size());
        o.addProperty("totalPages", (list.size() + size - 1) / size);
        o.addProperty("number", number);
        o.addProperty("size", size);
        o.addProperty("numberOfElements", content.size());
        o.addProperty("first", number == 0);
        // E.g. 25 records, size 10: page 2 has (2 + 1) × 10 = 30 ≥ 25 and is last, page 1 is not.
        o.addProperty("last", (number + 1) * size >= list.size());
        return o;
    }

    // ---------------------------------------------------------------- generic rules

    private JsonElement list(Route r, StandInServer.Req req, JsonObject me) {
        return reply(r, req, 0, query(r, req, me));
    }

    /** The records of the route's collection that match the request's filters, sorted. */
    List<JsonObject> query(Route r, StandInServer.Req req, JsonObject me) {
        JsonObject crit = criteria(req);
        // as=from:to renames one criteria key before matching, so a request's from field is
        // matched against the records' to field.
        if (r.opt.containsKey("as") && crit.has(r.opt.get("as").split(":")[0])) {
            crit.add(r.opt.get("as").split(":")[1], crit.remove(r.opt.get("as").split(":")[0]));
        }
        // w.field=value options add fixed criteria, replacing the request's own value for that
        // field.
        for (Map.Entry<String, String> w : r.opt.entrySet()) {
            if (w.getKey().startsWith("w.")) {
                crit.addProperty(w.getKey().substring(2), w.getValue());
            }
        }
        boolean byAdmin = !req.s("businessAdminId").isEmpty() || !blank(crit.get("businessAdminId"));
        // A business admin, or criteria on status or dataStatus, makes an admin view that also
        // sees records not yet published.
        boolean admin = byAdmin || crit.has("dataStatus") || crit.has("status");
        // m always limits the list to the member's own records, own only when no business admin
        // asks; without a member such a list is empty.
        boolean mine = r.opt.containsKey("m") || r.opt.containsKey("own") && !byAdmin;
        // has=field keeps only records that have that field; adding if=key applies this only when
        // the criteria hold key.
        boolean has = r.opt.containsKey("has") && (!r.opt.containsKey("if") || crit.has(r.opt.get("if")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : all(r.coll)) {
            if (mine && (me == null || !eq(rec.get("memberId"), str(me.get("id"))))
                    || has && !rec.has(r.opt.get("has"))) {
                continue;
            }
            if (!admin && rec.has("dataStatus") && !eq(rec.get("dataStatus"), "PUBLISH")) {
                continue;
            }
            if (matches(rec, crit)) {
                out.add(r.opt.containsKey("likes") ? Specific.liked(this, me, rec) : rec); // likes: read with their likes counted
            }
        }
        // Sorting comes first; near then filters by distance and may re-sort by it.
        return near(sorted(out), crit, req.obj("sorting"));
    }

    /** Around a point given in the criteria: the records within its radius or min/max distances (km), nearest first when sorted by distance. */
    static List<JsonObject> near(List<JsonObject> list, JsonObject crit, JsonObject sorting) {
        // A latitude or longitude of 0 counts as blank, so a point at 0 skips the distance filter.
        if (blank(crit.get("latitude")) || blank(crit.get("longitude"))) {
            return list;
        }
        final double lat = dbl(crit.get("latitude")), lng = dbl(crit.get("longitude"));
        // min defaults to 0 and max to -1, which means no upper bound; a distance criterion
        // narrows max to the smaller of the two, e.g. maxDistance 5 with distance 3 gives 3.
        double min = dbl(crit.get("minDistance")), max = crit.has("maxDistance") ? dbl(crit.get("maxDistance")) : -1;
        if (dbl(crit.get("distance")) > 0) { // a fixed radius around the point
            max = max < 0 ? dbl(crit.get("distance")) : Math.min(max, dbl(crit.get("distance")));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list) {
            double km = km(r, lat, lng);
            // Records without a latitude stay in the list whatever the distances.
            if (!r.has("latitude") || km >= min && (max < 0 || km <= max)) {
                out.add(r);
            }
        }
        if ("DISTANCE".equals(str(sorting.get("sortBy")))) {
            // Collections.sort is stable, so records at equal distance keep their earlier order.
            Collections.sort(out, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Double.compare(km(a, lat, lng), km(b, lat, lng));
                }
            });
        }
        return out;
    }

    static double km(JsonObject r, double lat, double lng) {
        // Haversine with 12742 km as the earth's diameter (twice 6371); a record missing
        // coordinates is measured as if at 0,0.
        double dLat = Math.toRadians(dbl(r.get("latitude")) - lat), dLng = Math.toRadians(dbl(r.get("longitude")) - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(dbl(r.get("latitude")))) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    /** Reference data keeps its stored order unless it carries an index. */
    static List<JsonObject> byIndex(List<JsonObject> list) {
        // Records without an index count as 0, and the stable sort keeps ties in insertion order.
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(num(a.get("index")), num(b.get("index")));
            }
        });
        return list;
    }

    static List<JsonObject> sorted(List<JsonObject> list) {
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                // Two records that both carry an index go by index; otherwise the higher id, the
                // newer record, comes first.
                if (a.has("index") && b.has("index")) {
                    return Long.compare(num(a.get("index")), num(b.get("index")));
                }
                return Long.compare(num(b.get("id")), num(a.get("id")));
            }
        });
        return list;
    }

    /** All JSON-object fields of the request merged, plus the plain fields that are not META. */
    static JsonObject criteria(StandInServer.Req req) {
        // Fields inside JSON-object fields overwrite keys already set, and so does a field that
        // req.json reads as other JSON; a field it does not read as JSON is added only when its
        // key is not yet set.
        JsonObject crit = new JsonObject();
        for (String k : req.p.keySet()) {
            if (META.contains(k)) {
                continue;
            }
            JsonElement e = req.json(k);
            if (e != null && e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    crit.add(f.getKey(), f.getValue());
                }
            } else if (e != null) {
                crit.add(k, e);
            } else if (!crit.has(k)) {
                crit.addProperty(k, req.s(k));
            }
        }
        return crit;
    }

    /**
     * Every criterion that is not ignored, blank or an object must hold for the record to match;
     * an empty criteria object matches every record.
     */
    static boolean matches(JsonObject rec, JsonObject crit) {
        for (Map.Entry<String, JsonElement> c : crit.entrySet()) {
            String k = c.getKey();
            JsonElement v = c.getValue();
            if (IGNORED.contains(k) || blank(v) || v.isJsonObject()) {
                continue;
            }
            if (TEXT.contains(k)) {
                // A flag (content:true) asks for records that have the field, not for the word.
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) {
                    // A false flag is blank and already skipped, so only true asks that the
                    // record's field be non-blank.
                    if (v.getAsBoolean() && blank(rec.get(k))) {
                        return false;
                    }
                } else if (!text(rec).toLowerCase().contains(str(v).toLowerCase())) {
                    return false;
                }
                continue;
            }
            if (k.equals("lowerLimit") || k.equals("upperLimit")) {
                // A salary range asks for records whose own range meets it.
                JsonElement end = rec.get(k.equals("lowerLimit") ? "upperLimit" : "lowerLimit");
                if (!blank(end) && (k.equals("lowerLimit") ? num(end) < num(v) : num(end) > num(v))) {
                    return false;
                }
                continue;
            }
            if (k.equals("payOrderStartTime") || k.equals("payOrderEndTime")) {
                // Orders paid within the dates asked: paid when stored as paid, else when made.
                long paid = num(rec.has("paymentDate") ? rec.get("paymentDate") : rec.get("createTime"));
                if (k.equals("payOrderStartTime") ? paid < num(v) : paid > num(v)) {
                    return false;
                }
                continue;
            }
            // ids matches the id field; a criterion named xIds also tries the record's xId, and
            // any name then tries name plus s, so memberId matches a memberIds list.
            String field = k.equals("ids") ? "id" : k;
            JsonElement have = rec.get(field);
            if (have == null && field.endsWith("Ids")) {
                have = rec.get(field.substring(0, field.length() - 1));
            }
            if (have == null) {
                have = rec.get(field + "s");
            }
            if (have == null || have.isJsonNull()) {
                // A record lacking the field passes, except for businessAdminId and isAppintment,
                // which then exclude it.
                if (k.equals("businessAdminId") || k.equals("isAppintment")) { // (a booking list holds the booked orders alone)
                    return false;
                }
                continue;
            }
            // It matches when any value of the record's field is among the values asked; e.g. a
            // record with tagIds [3,7] matches tagIds "7,9".
            if (!overlap(have, v)) {
                return false;
            }
        }
        return true;
    }

    /** The record's text values joined, for keyword search: its words, not its numbers (ids, coordinates) or links (an image's address). */
    private static String text(JsonElement e) {
        StringBuilder b = new StringBuilder();
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                b.append(text(x.getValue())).append('\n');
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                b.append(text(x)).append('\n');
            }
        } else if (e.isJsonPrimitive() && !e.getAsJsonPrimitive().isNumber() && !e.getAsString().matches("https?://\\S*")) {
            b.append(e.getAsString());
        }
        return b.toString();
    }

    private static boolean overlap(JsonElement have, JsonElement want) {
        List<String> a = values(have), b = values(want);
        for (String x : a) {
            if (b.contains(x)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Arrays are flattened, objects give only their id, and other values split on commas with a
     * trailing .0 dropped; e.g. "3.0, 5" gives 3 and 5.
     */
    static List<String> values(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.addAll(values(x));
            }
        } else if (e.isJsonObject()) {
            if (e.getAsJsonObject().has("id")) {
                out.add(norm(str(e.getAsJsonObject().get("id"))));
            }
        } else {
            for (String s : str(e).split(",")) {
                out.add(norm(s.trim()));
            }
        }
        return out;
    }

    private static boolean blank(JsonElement v) {
        if (v == null || v.isJsonNull()) {
            return true;
        }
        if (v.isJsonArray()) {
            return v.getAsJsonArray().size() == 0;
        }
        // Objects never count as blank; 0, -1, ALL, null and false all read as no value, so such
        // filter values select nothing.
        String s = v.isJsonPrimitive() ? v.getAsString().trim() : "x";
        return s.isEmpty() || s.equals("0") || s.equals("-1") || s.equals("ALL") || s.equals("null") || s.equals("false");
    }

    /** Records named by the request: by the "by" option, by id fields (see ids) or, for reads, by its filters. */
    List<JsonObject> byIds(Route r, StandInServer.Req req, boolean orFilter) {
        List<Long> ids = ids(r, req);
        List<JsonObject> out = new ArrayList<>();
        // by=reqField:recField picks each record whose recField shares a value with the request's
        // reqField, keeping the m rule; ids are not used then.
        String by = r.opt.get("by");
        if (by != null) {
            JsonObject me = member(req);
            for (JsonObject rec : all(r.coll)) {
                if (r.opt.containsKey("m") && (me == null || !eq(rec.get("memberId"), str(me.get("id"))))) {
                    continue;
                }
                for (String v : values(field(req, by.split(":")[0]))) {
                    if (values(rec.get(by.split(":")[1])).contains(v)) {
                        out.add(rec);
                    }
                }
            }
            return out;
        }
        // Unknown ids are skipped, so the result may be shorter than the id list.
        if (!ids.isEmpty()) {
            for (Long id : ids) {
                JsonObject rec = get(r.coll, id);
                if (rec != null) {
                    out.add(rec);
                }
            }
            return out;
        }
        // With no ids, only reads (orFilter) that carry criteria fall back to filters, and they
        // take just the first match in sorted order.
        JsonObject crit = criteria(req);
        if (!orFilter || crit.size() == 0) {
            return out;
        }
        for (JsonObject rec : sorted(all(r.coll))) {
            if (matches(rec, crit)) {
                out.add(rec);
                break;
            }
        }
        return out;
    }

    /** A field of the request, or of one of its JSON-object fields; "form.id" names one directly. */
    static JsonElement field(StandInServer.Req req, String name) {
        int dot = name.indexOf('.');
        if (dot > 0) {
            return req.obj(name.substring(0, dot)).get(name.substring(dot + 1));
        }
        if (req.p.containsKey(name)) {
            JsonElement e = req.json(name);
            return e != null ? e : new JsonPrimitive(req.s(name));
        }
        // Otherwise the first JSON-object field, in req.p's key order, that holds the name.
        for (String k : req.p.keySet()) {
            JsonObject o = req.obj(k);
            if (o.has(name)) {
                return o.get(name);
            }
        }
        return null;
    }

    /** Id fields tried in order: the route's "id" option, ids, id, <entity>Ids, <entity>Id, code, any other *Id(s). */
    List<Long> ids(Route r, StandInServer.Req req) {
        // The entity is the collection name after its last slash; e.g. shop/goods gives goodsIds
        // and goodsId.
        String entity = r.coll.substring(r.coll.lastIndexOf('/') + 1);
        List<String> names = new ArrayList<>();
        if (r.opt.containsKey("id")) {
            names.add(r.opt.get("id"));
        } else {
            names.addAll(Arrays.asList("ids", "id", entity + "Ids", entity + "Id"));
            for (String k : req.p.keySet()) {
                // Other id-like fields follow in req.p's key order; NOT_ID keeps owner and
                // relation ids out.
                if ((k.endsWith("Id") || k.endsWith("Ids")) && !NOT_ID.contains(k)) {
                    names.add(k);
                }
            }
        }
        List<Long> out = new ArrayList<>();
        for (String n : names) {
            for (String v : values(field(req, n))) {
                // Only positive numbers count, and the first name that yields any ends the search,
                // so ids=4,5 wins over id=9.
                if (num(v) > 0) {
                    out.add(num(v));
                }
            }
            if (!out.isEmpty()) {
                break;
            }
        }
        return out;
    }

    /** The record data a request carries: its JSON-object fields merged, plus plain fields. */
    static JsonObject payload(StandInServer.Req req) {
        JsonObject o = new JsonObject();
        for (String k : req.p.keySet()) {
            if (META.contains(k)) {
                continue;
            }
            JsonElement e = req.json(k);
            if (e != null && e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    o.add(f.getKey(), f.getValue());
                }
            } else if (!o.has(k) && !req.s(k).isEmpty()) {
                o.add(k, e != null ? e : new JsonPrimitive(req.s(k)));
            }
        }
        return o;
    }

    /**
     * Creates or (when data.id names a stored record) updates a record; stamps times, the member
     * (unless "staff": a merchant saving someone else's record), a new lifecycle record's status
     * ("life"), the "init" defaults (field:value;...; "#digits" = a new 8-digit number, "#name" = the caller's name) "copy" (form:field;...), "nest" and "embed".
     */
    JsonObject save(Route r, JsonObject data, StandInServer.Req req, JsonObject me) {
        // A form without an id reads as 0, which get does not find, so it creates a record.
        JsonObject rec = get(r.coll, num(data.get("id")));
        long now = System.currentTimeMillis();
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("createTime", now);
            if (me != null && !r.opt.containsKey("staff")) {
                rec.addProperty("memberId", num(me.get("id")));
            }
            if (r.opt.containsKey("life")) {
                rec.addProperty("dataStatus", "APPLY");
                rec.addProperty("status", "AUDITING");
            }
            if (r.opt.containsKey("init")) {
                for (String fv : r.opt.get("init").split(";")) {
                    String[] kv = fv.split(":", 2);
                    // #digits gives 8 random digits and #name the member's nickName, or an empty
                    // string without a member.
                    rec.addProperty(kv[0], kv[1].equals("#digits") ? digits(8) : kv[1].equals("#name") ? str(me == null ? null : me.get("nickName")) : kv[1]);
                }
            }
            // On create the form's id is dropped so put assigns a fresh one; a form naming an
            // unknown id therefore gets a new id rather than that one.
            data.remove("id");
        }
        if (r.opt.containsKey("life") && data.has("operation")) {
            // A form kept as a draft (operation SAVE) waits as DRAFT; a submitted one goes to audit.
            rec.addProperty("dataStatus", "APPLY");
            rec.addProperty("status", "SAVE".equals(str(data.get("operation"))) ? "DRAFT" : "AUDITING");
        }
        // Form fields overwrite stored ones; a field ending in Cn or TC is also stored without the
        // suffix unless the form sends that name too, e.g. nameCn fills name.
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            withUrls(e.getValue());
            rec.add(e.getKey(), e.getValue());
            String shown = e.getKey().replaceAll("(Cn|TC)$", "");
            if (!shown.equals(e.getKey()) && !data.has(shown)) {
                rec.add(shown, e.getValue()); // the shown (Chinese) text
            }
        }
        for (String spec : r.opt.containsKey("embed") ? r.opt.get("embed").split(";") : new String[0]) { // idField:collection:field, the referenced record as the app reads it
            String[] e = spec.split(":"); // (or idField:collection:itsField:field, one field of it; several joined by ';')
            // The id field is read after the form is merged, so the form's value decides which
            // record is embedded.
            JsonObject ref = get(e[1], num(rec.get(e[0])));
            if (ref != null) {
                rec.add(e[e.length - 1], e.length == 4 ? ref.get(e[2]) : ref);
            }
        }
        if (r.opt.containsKey("copy")) { // form fields stored under the names the records are read by
            for (String ab : r.opt.get("copy").split(";")) {
                if (data.has(ab.split(":")[0])) {
                    rec.add(ab.split(":")[1], data.get(ab.split(":")[0]));
                }
            }
        }
        // Runs after the form is merged, so a status sent by the form is the one translated.
        lead(r, rec);
        if (r.opt.containsKey("approve") && "SUBMIT".equals(str(data.get("operation")))) {
            // no back office here: what is submitted to audit stands approved at once (status "approve"),
            // and published when the form asks to be published as soon as it is approved (autoPublish)
            rec.addProperty("dataStatus", "PUBLISH");
            rec.addProperty("status", eq(data.get("autoPublish"), "true") ? "PUBLISHED" : r.opt.get("approve"));
        }
        if (r.opt.containsKey("nest")) { // name:field>as;... form fields also kept as one object, as records are read
            // E.g. nest=address:street>road;zone=A stores address as {road: the form's street,
            // zone: the zone already stored in address, else A}, but only when the form has
            // street.
            String[] n = r.opt.get("nest").split(":", 2);
            JsonObject o = new JsonObject();
            for (String fa : n[1].split(";")) {
                String[] fv = fa.split("=", 2); // field=value: not in the form, kept as stored (value at first)
                if (fv.length == 2) {
                    JsonElement was = rec.get(n[0]) instanceof JsonObject ? rec.getAsJsonObject(n[0]).get(fv[0]) : null;
                    o.add(fv[0], was != null ? was : new JsonPrimitive(fv[1]));
                } else if (data.has(fa.split(">")[0])) {
                    o.add(fa.substring(fa.indexOf('>') + 1), data.get(fa.split(">")[0]));
                }
            }
            if (data.has(n[1].split("[>;]")[0])) { // only when the form holds the first field
                rec.add(n[0], o);
            }
        }
        // A request naming a stored businessAdminId stamps it on the record and fills businessId,
        // businessSignName and businessLogo where the record lacks them.
        JsonObject admin = get("businessAdmin", num(req.s("businessAdminId")));
        if (admin != null) {
            rec.addProperty("businessAdminId", num(admin.get("id")));
            for (String f : new String[]{"businessId", "businessSignName", "businessLogo"}) {
                if (!rec.has(f) && admin.has(f)) {
                    rec.add(f, admin.get(f));
                }
            }
        }
        rec.addProperty("updateTime", now);
        return put(r.coll, rec);
    }

    /** Sets fields named by the "set" option (field:value;...; "#now" = current time) on the records. */
    private JsonElement status(Route r, StandInServer.Req req) {
        // Only named records are changed; a request naming none answers not found.
        List<JsonObject> found = byIds(r, req, false);
        for (JsonObject rec : found) {
            for (String fv : r.opt.get("set").split(";")) {
                String[] kv = fv.split(":", 2);
                // $field copies that request field, JSON null when the request lacks it.
                if (kv[1].equals("#now")) {
                    rec.addProperty(kv[0], System.currentTimeMillis());
                } else if (kv[1].startsWith("$")) {
                    rec.add(kv[0], field(req, kv[1].substring(1)));
                } else if (kv[1].startsWith("+")) { // one more step of a list: these fields of the form
                    JsonObject step = new JsonObject();
                    // +a+b appends an object of the request's a and b to the list field, replacing
                    // the field with a new list when it is not one.
                    for (String f : kv[1].substring(1).split("\\+")) {
                        step.add(f, field(req, f));
                    }
                    if (!(rec.get(kv[0]) instanceof JsonArray)) {
                        rec.add(kv[0], new JsonArray());
                    }
                    rec.getAsJsonArray(kv[0]).add(step);
                } else {
                    rec.addProperty(kv[0], kv[1]);
                }
            }
            // A status set here is then passed through the route's status option.
            lead(r, rec);
            rec.addProperty("updateTime", System.currentTimeMillis());
        }
        return reply(r, req, found.isEmpty() ? notFound(r) : 0, found);
    }

    /** status=FROM>TO;...: a form's status names the step asked for, stored as the status it leads to. */
    private static void lead(Route r, JsonObject rec) {
        // Pairs are tried in order against the current status, so a later pair can map the result
        // again; e.g. SUBMIT>AUDITING turns a stored SUBMIT into AUDITING.
        if (r.opt.containsKey("status")) {
            for (String ft : r.opt.get("status").split(";")) {
                if (ft.split(">")[0].equals(str(rec.get("status")))) {
                    rec.addProperty("status", ft.split(">")[1]);
                }
            }
        }
    }

    /** belongCheck: 111701 when the record belongs to the business admin (or member) asking, else 111702. */
    private JsonElement check(Route r, StandInServer.Req req, JsonObject me) {
        // No named record answers 111702.
        List<JsonObject> found = byIds(r, req, false);
        boolean mine = false;
        for (JsonObject rec : found) {
            mine = eq(rec.get("businessAdminId"), req.s("businessAdminId"))
                    || me != null && eq(rec.get("memberId"), str(me.get("id")));
        }
        return envelope(mine ? 111701 : 111702);
    }

    /** Stores each file part and answers 110501 with its descriptor in fileUrl (first) and fileUrls. */
    private JsonElement upload(Route r, StandInServer.Req req) {
        // A request with no file parts answers 110502.
        if (req.files.isEmpty()) {
            return envelope(110502);
        }
        JsonObject env = envelope(110501);
        JsonArray all = new JsonArray();
        for (StoredFile f : req.files) {
            // The key is a random hex id plus the file name's cleaned extension.
            String key = UUID.randomUUID().toString().replace("-", "") + ext(f.name);
            files.put(key, f);
            all.add(fileUrl(key, f.name));
        }
        env.add("fileUrl", all.get(0));
        env.add("fileUrls", all);
        return env;
    }

    /** Uploaded files that a form names by key carry their address, as the records are read. */
    private void withUrls(JsonElement v) {
        // Only arrays are walked; a single file object is left without its address.
        for (JsonElement f : v.isJsonArray() ? v.getAsJsonArray() : new JsonArray()) {
            if (f.isJsonObject() && !f.getAsJsonObject().has("url") && files.containsKey(str(f.getAsJsonObject().get("key")))) {
                f.getAsJsonObject().addProperty("url", base + "/files/" + str(f.getAsJsonObject().get("key")));
            }
        }
    }

    JsonObject fileUrl(String key, String name) {
        JsonObject d = new JsonObject();
        // filename and url hold the same address.
        d.addProperty("filename", base + "/files/" + key);
        d.addProperty("key", key);
        d.addProperty("name", name);
        d.addProperty("description", "");
        d.addProperty("url", base + "/files/" + key);
        return d;
    }

    static String ext(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        // From the last dot on, keeping only letters, digits and dots; e.g. "x.p n-g" gives
        // ".png", and a name without a dot, or null, gives an empty string.
        return dot < 0 ? "" : name.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
    }

    /** Files fetched by plain GET (upgrade.json, car_park.json, partner sites): a stored collection. */
    private JsonElement static_(Route r) {
        // A plain array in index order, or {data: {items: [...]}} when the route has the items
        // option.
        JsonArray items = array(byIndex(all(r.coll)));
        if (!r.opt.containsKey("items")) {
            return items;
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** Payment provider pages: there is no payment here, so they only show that the order is unpaid. */
    String paymentPage(StandInServer.Req req) {
        // The order is looked up by orderNumber; an unknown number shows "unknown order".
        JsonObject order = first("order", "orderNumber", req.s("orderNumber"));
        String status = order == null ? "unknown order" : str(order.get("status"));
        if (req.path.contains("/mpay") && order != null) {
            // the MPay channels answer the order's payment data (pay_info, JSON text) for the pay SDK
            JsonObject info = new JsonObject();
            info.add("order_no", order.get("orderNumber"));
            info.add("amount", order.get("money"));
            // currency falls back to the order's priceType when it has no currency field.
            info.add("currency", order.has("currency") ? order.get("currency") : order.get("priceType"));
            JsonObject obj = new JsonObject();
            // pay_info is the payment data as JSON text, not as a nested object.
            obj.addProperty("pay_info", info.toString());
            JsonObject env = envelope(0);
            env.add("obj", obj);
            return env.toString();
        }
        return "<html><body><h3>Payment is not available</h3><p>Order " + req.s("orderNumber").replace("<", "")
                + ": " + status + " (unpaid)</p></body></html>";
    }

    /**
     * A missing or non-numeric code option gives 0.
     */
    int code(Route r) {
        return (int) num(r.opt.get("code"));
    }

    private int notFound(Route r) {
        return r.opt.containsKey("nf") ? (int) num(r.opt.get("nf")) : 404;
    }

    // ---------------------------------------------------------------- accounts

    JsonObject member(StandInServer.Req req) {
        return member(req.s("token"));
    }

    JsonObject member(String token) {
        Long id = tokens.get(token);
        // An unknown token, or one whose member record is gone, gives null.
        return id == null ? null : get("member", id);
    }

    String login(JsonObject member) {
        // Each login adds a new token; the member's earlier tokens stay valid until logout or
        // dropTokens.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, num(member.get("id")));
        return token;
    }

    void logout(String token) {
        tokens.remove(token);
    }

    void dropTokens(long memberId) {
        // Removing from the values view deletes every token of that member.
        tokens.values().removeAll(Collections.singleton(memberId));
    }

    String shopLogin(JsonObject shopsMember) {
        String token = UUID.randomUUID().toString().replace("-", "");
        shopTokens.put(token, num(shopsMember.get("id")));
        return token;
    }

    JsonObject shopMember(StandInServer.Req req) {
        // Either spelling of the shop token field is accepted, shopsMemberToken first.
        Long id = shopTokens.get(req.s("shopsMemberToken"));
        if (id == null) {
            id = shopTokens.get(req.s("shopMemberToken"));
        }
        return id == null ? null : get("shopsMember", id);
    }

    String newCode(String endpoint) {
        // Six digits with leading zeros, e.g. 42 gives 000042; the code is also printed to
        // standard output.
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(endpoint, code);
        System.out.println("[stand-in] verification code for " + endpoint + ": " + code);
        return code;
    }

    /** Accepts the code as typed or as the MD5 the app sends; a used code is dropped. */
    boolean useCode(String endpoint, String given) {
        // checkCode runs first, so a wrong code leaves the pending code in place.
        return checkCode(endpoint, given) && codes.remove(endpoint) != null;
    }

    /** As useCode, but the code stays valid (a verified code is used by the step that follows). */
    boolean checkCode(String endpoint, String given) {
        String code = codes.get(endpoint);
        // An empty code given never matches; the MD5 form is compared ignoring case.
        return code != null && !given.isEmpty() && (given.equals(code) || given.equalsIgnoreCase(md5(code)));
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    // ---------------------------------------------------------------- helpers

    static String md5(String s) {
        try {
            // Lowercase hex of the MD5 of the UTF-8 bytes, 32 characters.
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        // Strings give their text without quotes, arrays and objects their JSON text, and a
        // missing or null value an empty string.
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonElement e) {
        return num(str(e));
    }

    static long num(String s) {
        try {
            // Parsed as a double and cut toward zero, so 12.9 gives 12 and -0.5 gives 0; text that
            // does not parse gives 0.
            return (long) Double.parseDouble(s.trim());
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static double dbl(JsonElement e) {
        try {
            // Missing or unparsable values give 0.
            return Double.parseDouble(str(e).trim());
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static String norm(String s) {
        // E.g. "5.00" gives "5" and "-3.0" gives "-3"; "5.5" stays as it is.
        return s.matches("-?\\d+\\.0+") ? s.substring(0, s.indexOf('.')) : s;
    }

    static boolean eq(JsonElement e, String v) {
        // True when any value of e equals v after the same normalisation; e.g. "1,2" matches "2"
        // and 3.0 matches "3".
        return e != null && !e.isJsonNull() && values(e).contains(norm(v));
    }

    static String now() {
        // Formatted in the server's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
