/*
 * Stand-in for the parts of the app's backend that need their own logic (see StandInServer):
 * member accounts, verification codes and tokens, merchant and shop-member logins, orders and
 * their states, coupons, points and the search suggestions. Each op name is the second column of
 * routes.txt.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Specific {
    private Specific() {
    }

    static JsonElement handle(Handlers h, Handlers.Route r, StandInServer.Req req, JsonObject me) {
        switch (r.op) {
            // ------------------------------------------------------------ accounts and codes
            case "SEND_CODE":
                h.newCode(req.s("endpoint"));
                return Handlers.envelope(0);
            case "VERIFY_CODE":
                return Handlers.envelope(h.checkCode(req.s("endpoint"), req.s("code")) ? 0 : 170801);
            case "SERVER_TIME": {
                JsonObject env = Handlers.envelope(0);
                env.addProperty("nowDate", System.currentTimeMillis());
                env.addProperty("salt", h.digits(16));
                return env;
            }
            case "CHECK_ACCOUNT":
                return Handlers.envelope(byAccount(h, req.s("account")) == null ? 170501 : 170502);
            case "CHECK_OAUTH":
                return Handlers.envelope(byAuth(h, req) == null ? 170701 : 170702);
            case "REGISTER": {
                JsonObject form = req.obj("form");
                String account = Handlers.str(form.get("account"));
                if (account.isEmpty() || byAccount(h, account) != null) {
                    return Handlers.envelope(170102);
                }
                JsonObject m = member(account, Handlers.str(form.get("nickName")).isEmpty() ? account : Handlers.str(form.get("nickName")), Handlers.str(form.get("registerType")));
                m.addProperty("password", Handlers.str(form.get("password")));
                m.addProperty("avatar", Handlers.str(form.get("avatarUrl")));
                if (!req.s("authId").isEmpty()) {
                    m.addProperty("auth" + req.s("authType"), req.s("authId"));
                }
                h.put("member", m);
                return session(h, m, 0);
            }
            case "LOGIN": {
                JsonObject m = byAccount(h, req.s("account"));
                if (m == null && !req.s("loginType").equals("SMS")) {
                    return Handlers.envelope(170601);
                }
                if (m != null && Handlers.eq(m.get("status"), "LOCKED")) {
                    return Handlers.envelope(170603);
                }
                if (req.s("loginType").equals("SMS")) {
                    if (!h.useCode(req.s("account"), req.s("password"))) {
                        return Handlers.envelope(1000);
                    }
                    if (m == null) { // a number with no account is signed up by its code, as the login screen says
                        m = h.put("member", member(req.s("account"), req.s("account"), "PHONE"));
                    }
                } else if (!Handlers.str(m.get("password")).equalsIgnoreCase(req.s("password"))) {
                    return Handlers.envelope(170602);
                }
                return session(h, m, 0);
            }
            case "OAUTH": {
                JsonObject m = byAuth(h, req);
                return m == null ? Handlers.envelope(170901) : session(h, m, 0);
            }
            case "PRELOGIN":
                if (me == null) {
                    return Handlers.envelope(170203);
                }
                h.logout(req.s("token"));
                return session(h, me, 0);
            case "CHECK_TOKEN": {
                if (me == null) {
                    return Handlers.envelope(170203);
                }
                JsonObject env = Handlers.envelope(0);
                env.add("myAbout", myAbout(h, me));
                return env;
            }
            case "MY_ABOUT": {
                JsonObject env = Handlers.envelope(0);
                env.add("myAbout", myAbout(h, me));
                return env;
            }
            case "MY_ABOUT_SET":
                me.addProperty("myAbout", req.s("ids")); // the ids comma-joined, as the app posts them
                return Handlers.envelope(0);
            case "LOGOUT":
                h.logout(req.s("token"));
                return Handlers.envelope(0);
            case "UNREGISTER":
                h.dropTokens(Handlers.num(me.get("id")));
                h.coll("member").remove(Handlers.num(me.get("id")));
                return Handlers.envelope(0);
            case "CHANGE_PW":
                if (!Handlers.str(me.get("password")).equalsIgnoreCase(req.s("oriPassword"))) {
                    return Handlers.envelope(171013);
                }
                me.addProperty("password", req.s("password"));
                return Handlers.envelope(0);
            case "RESET_PW": {
                JsonObject m = byAccount(h, req.s("account"));
                if (m == null || !h.useCode(req.s("account"), req.s("verifyCode"))) {
                    return Handlers.envelope(m == null ? 171003 : 170801);
                }
                m.addProperty("password", req.s("password"));
                h.dropTokens(Handlers.num(m.get("id")));
                return Handlers.envelope(0);
            }
            case "CHANGE_ACCOUNT":
                if (byAccount(h, req.s("account")) != null) {
                    return Handlers.envelope(171301);
                }
                if (Handlers.eq(me.get("registerType"), req.s("type"))) {
                    me.addProperty("account", req.s("account"));
                }
                me.addProperty(req.s("account").contains("@") ? "email" : "phone", req.s("account"));
                return Handlers.envelope(0);
            case "MEMBER_UPDATE":
                for (java.util.Map.Entry<String, JsonElement> e : req.obj("memberInfo").entrySet()) {
                    if (!e.getKey().equals("id") && !e.getKey().equals("password") && !e.getKey().equals("account")) {
                        me.add(e.getKey(), e.getValue());
                    }
                }
                return Handlers.envelope(0);
            case "AVATAR": {
                String data = req.s("avatarData");
                byte[] bytes;
                try {
                    bytes = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
                } catch (IllegalArgumentException e) {
                    return Handlers.envelope(171190);
                }
                String key = "avatar-" + Handlers.num(me.get("id")) + "-" + System.currentTimeMillis() + ".jpg";
                h.files.put(key, new Handlers.StoredFile("avatarData", key, "image/jpeg", bytes));
                String url = h.base + "/files/" + key;
                me.addProperty("avatar", url);
                JsonObject env = Handlers.envelope(0);
                JsonObject d = new JsonObject();
                d.addProperty("avatarUrl", url);
                env.add("data", d);
                return env;
            }
            // ------------------------------------------------------------ merchants and shop members
            case "ADMINS": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject a : h.all("businessAdmin")) {
                    if (me != null && (Handlers.eq(a.get("memberId"), Handlers.str(me.get("id"))) || adminUser(h, a, me) != null)) {
                        mine.add(a);
                    }
                }
                return h.reply(r, req, 0, mine);
            }
            case "USER_CHECK": {
                JsonObject a = h.get("businessAdmin", Handlers.num(req.s("businessAdminId")));
                if (a == null) {
                    return Handlers.envelope(170401);
                }
                if (Handlers.eq(a.get("memberId"), req.s("memberId"))) {
                    return Handlers.envelope(111303);
                }
                JsonObject m = h.get("member", Handlers.num(req.s("memberId")));
                return Handlers.envelope(m != null && adminUser(h, a, m) != null ? 111302 : 111301);
            }
            case "STAFF": {
                // the merchant's user groups, each with the members authorized in it
                List<JsonObject> groups = new ArrayList<>();
                for (JsonObject g : h.all("userGroup")) {
                    if (Handlers.eq(g.get("businessAdminId"), req.s("businessAdminId"))) {
                        JsonObject x = g.deepCopy();
                        JsonArray staff = new JsonArray();
                        for (JsonObject u : h.all("adminUser")) {
                            if (Handlers.eq(u.get("businessAdminId"), req.s("businessAdminId")) && Handlers.eq(u.get("groupId"), Handlers.str(g.get("id")))) {
                                staff.add(staff(h, u));
                            }
                        }
                        x.add("businessAdmins", staff);
                        groups.add(x);
                    }
                }
                return h.reply(r, req, 0, groups);
            }
            case "ADMIN_INIT": {
                // the console's start: the owner holds every permission, an authorized member those of its group
                List<JsonObject> found = h.byIds(r, req, true);
                JsonObject env = h.reply(r, req, 0, found);
                JsonObject u = found.isEmpty() || me == null ? null : adminUser(h, found.get(0), me);
                if (u != null) {
                    env.add("permissions", staff(h, u).get("permissions"));
                }
                return env;
            }
            case "STAFF_ONE": {
                // one authorized member, named by its own id (sent as businessAdminId), with the permissions of the identity shown (userGroupId): the add flow's preview names no member
                JsonObject u = h.get("adminUser", Handlers.num(req.s("businessAdminId"))), g = h.get("userGroup", Handlers.num(req.s("userGroupId")));
                if (g != null) {
                    u = u == null ? new JsonObject() : u.deepCopy();
                    u.add("groupId", g.get("id"));
                }
                return h.reply(r, req, u == null ? 111203 : 0, u == null ? Collections.<JsonObject>emptyList() : Collections.singletonList(staff(h, u)));
            }
            case "STAFF_EDIT": {
                // the remark (alias) of one authorized member, named by businessAdminForm.id
                JsonObject u = h.get("adminUser", Handlers.num(req.obj("businessAdminForm").get("id")));
                if (u != null) {
                    u.add("alias", req.obj("businessAdminForm").get("alias"));
                }
                return Handlers.envelope(u == null ? 111203 : 0);
            }
            case "NEW_BUSINESS": { // no back office here: a business put forward with the form is listed at once, as businesses are read
                JsonObject f = req.obj("form"), b = new JsonObject();
                b.add("signName", f.get("businessNameEn"));
                b.add("fullName", f.get("businessNameCn"));
                b.add("addressCn", f.get("address"));
                b.add("addressEn", f.get("address"));
                for (String k : new String[]{"phone", "email", "website"}) {
                    b.add(k, f.get(k));
                }
                JsonObject hours = new JsonObject(); // its opening hours not set yet: each day's range without times, as the app reads a business
                hours.addProperty("fullDay", false);
                for (String day : new String[]{"all", "mon", "tue", "wed", "thu", "fri", "sat", "sun"}) {
                    JsonObject range = new JsonObject();
                    range.add("startTime", new JsonObject());
                    range.add("endTime", new JsonObject());
                    hours.add(day + "Range", range);
                }
                b.add("openHour", hours);
                b.addProperty("createTime", System.currentTimeMillis());
                h.put(r.coll, b);
                return Handlers.envelope(0);
            }
            case "BUSINESS_SEARCH": { // the businesses to choose from, each with whether it is registered (has an administrator)
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject b : h.query(r, req, me)) {
                    JsonObject o = b.deepCopy();
                    o.addProperty("register", h.first("businessAdmin", "businessId", Handlers.str(b.get("id"))) != null);
                    out.add(o);
                }
                return h.reply(r, req, 0, out);
            }
            case "APPOINTMENT": { // a bookable service as the booking screen reads it: the service with its staff, and the days
                // it can be booked ahead (appointmentTime, from tomorrow), each with the slots of its hours (staffsTimeFrom), one interval long
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject a : h.byIds(r, req, true)) {
                    JsonObject service = a.deepCopy(), o = new JsonObject();
                    JsonArray hours = a.has("staffsTimeFrom") ? a.getAsJsonArray("staffsTimeFrom") : new JsonArray(), staffs = new JsonArray(), dates = new JsonArray();
                    for (JsonElement t : hours) {
                        for (JsonElement id : t.getAsJsonObject().getAsJsonArray("staffIds")) {
                            JsonObject staff = h.get("appointmentStaff", Handlers.num(id));
                            if (staff != null && !staffs.contains(staff)) {
                                staffs.add(staff);
                            }
                        }
                    }
                    service.add("staffs", staffs);
                    Calendar day = Calendar.getInstance();
                    day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                    day.set(Calendar.MILLISECOND, 0);
                    long step = Math.max(1, Handlers.num(a.get("interval")));
                    for (long d = 0; d < Handlers.num(a.get("appointmentTime")); d++) {
                        day.add(Calendar.DAY_OF_MONTH, 1);
                        String key = new String[]{"sun", "mon", "tue", "wed", "thu", "fri", "sat"}[day.get(Calendar.DAY_OF_WEEK) - 1] + "Range";
                        JsonArray times = new JsonArray();
                        for (JsonElement t : hours) {
                            JsonObject range = t.getAsJsonObject().getAsJsonObject("openHour").getAsJsonObject(key);
                            long end = range == null ? 0 : minutes(range.getAsJsonObject("endTime"));
                            for (long m = range == null ? 0 : minutes(range.getAsJsonObject("startTime")); m + step <= end; m += step) {
                                JsonObject slot = new JsonObject();
                                slot.add("startTime", clock(m));
                                slot.add("endTime", clock(m + step));
                                times.add(wrap("timeRange", slot));
                            }
                        }
                        JsonObject date = new JsonObject();
                        date.addProperty("time", day.getTimeInMillis());
                        date.add("times", times);
                        dates.add(date);
                    }
                    o.add("appointmentGoods", service);
                    o.add("appointmentDates", dates);
                    out.add(o);
                }
                return h.reply(r, req, 0, out);
            }
            case "REGISTER_CHECK": {
                if (h.first("businessAdmin", "businessId", req.s("businessId")) != null) {
                    return Handlers.envelope(110405);
                }
                for (JsonObject reg : h.all("register")) {
                    if (Handlers.eq(reg.get("businessId"), req.s("businessId")) && Handlers.eq(reg.get("memberId"), Handlers.str(me.get("id")))) {
                        return Handlers.envelope(110402);
                    }
                }
                return Handlers.envelope(110401);
            }
            case "QRCODE_BIND": {
                // Each {number, ebc} of the booth form binds the code to the booth's position with that number.
                JsonObject form = req.obj("boothFrom");
                int bound = 0;
                for (JsonElement e : form.has("numberTexts") ? form.getAsJsonArray("numberTexts") : new JsonArray()) {
                    for (JsonObject pos : h.all("boothPosition")) {
                        if (Handlers.eq(pos.get("boothId"), Handlers.str(form.get("boothId")))
                                && Handlers.eq(pos.get("number"), Handlers.str(e.getAsJsonObject().get("number")))) {
                            pos.add("ebc", e.getAsJsonObject().get("ebc"));
                            bound++;
                        }
                    }
                }
                return Handlers.envelope(bound > 0 ? 0 : 404);
            }
            case "ENVELOPE_SAVE": { // a booth's new envelope keeps its business as the envelope's detail reads it
                JsonObject rec = h.save(r, Handlers.payload(req), req, me);
                JsonObject view = new JsonObject();
                view.add("businessSignName", orEmpty(h.get("business", Handlers.num(rec.get("businessId")))).get("signName"));
                view.add("description", rec.get("remark")); // the form's note, shown as the opened envelope's "Note: "
                rec.add("promotionListView", view);
                return Handlers.envelope(0);
            }
            case "BOOTH_PROMOTION_SAVE": { // a booth's offer keeps its booth's business and its first photo, as the offer lists show them
                JsonObject rec = h.save(r, Handlers.payload(req), req, me);
                JsonObject booth = orEmpty(h.first("boothBusiness", "code", req.s("code")));
                JsonObject business = orEmpty(booth.getAsJsonObject("businessListView"));
                rec.add("boothId", booth.get("boothId"));
                rec.add("businessId", business.get("id"));
                rec.add("businessSignName", business.get("signName"));
                JsonArray photos = rec.has("photoFileList") ? rec.getAsJsonArray("photoFileList") : new JsonArray();
                rec.add("logo", photos.size() > 0 ? photos.get(0).getAsJsonObject().get("url") : null);
                return Handlers.envelope(0);
            }
            case "ENVELOPE_END": { // envelopes taken back: their promotion ends, so the lists of live ones drop them
                List<JsonObject> found = h.byIds(r, req, false);
                for (JsonObject rec : found) {
                    JsonObject promotion = rec.has("promotionListView") ? rec.getAsJsonObject("promotionListView") : new JsonObject();
                    promotion.addProperty("status", "END");
                    rec.add("promotionListView", promotion);
                    rec.addProperty("dataStatus", "END");
                    rec.addProperty("status", "END");
                }
                return h.reply(r, req, found.isEmpty() ? 404 : 0, found);
            }
            case "SHOP_LOGIN": {
                JsonObject f = req.obj("form");
                // By phone or card number when given (the counter looks a member up), else the caller's own card.
                String phone = Handlers.str(f.get("phone")), number = Handlers.str(f.get("numberIndex"));
                JsonObject sm = null;
                for (JsonObject s : h.all("shopsMember")) {
                    if (Handlers.eq(s.get("shopsId"), Handlers.str(f.get("shopsId"))) && (phone.isEmpty() && number.isEmpty()
                            ? me != null && Handlers.eq(s.get("memberId"), Handlers.str(me.get("id")))
                            : !phone.isEmpty() && Handlers.eq(s.get("phone"), phone) || !number.isEmpty() && Handlers.eq(s.get("numberIndex"), number))) {
                        sm = s;
                    }
                }
                if (sm == null) {
                    return Handlers.envelope(200003);
                }
                sm.addProperty("shopsMemberToken", h.shopLogin(sm));
                JsonObject env = Handlers.envelope(0);
                JsonObject obj = new JsonObject();
                obj.add("shopsMember", sm);
                obj.addProperty("shopsMemberToken", Handlers.str(sm.get("shopsMemberToken")));
                obj.addProperty("money", Handlers.dbl(sm.get("money")));
                obj.addProperty("point", Handlers.num(sm.get("point")));
                obj.add("shopsMemberBase", orEmpty(h.first("shopsMemberBase", "shopsId", Handlers.str(sm.get("shopsId")))));
                obj.add("pointRules", orEmpty(h.first("pointRules", "shopsId", Handlers.str(sm.get("shopsId")))));
                env.add("obj", obj);
                return env;
            }
            case "POINT_EDIT": {
                JsonObject f = req.obj("form");
                JsonObject sm = h.get("shopsMember", Handlers.num(f.get("id")));
                if (sm == null) {
                    return Handlers.envelope(200003);
                }
                long delta = Handlers.num(f.get("giftPoint")) * (Handlers.str(f.get("pointType")).matches("(?i).*(sub|reduce|minus|deduct).*") ? -1 : 1);
                sm.addProperty("point", Handlers.num(sm.get("point")) + delta);
                JsonObject rec = pointRecord(h, sm, delta, f.get("pointType"), "WEBCHANGE"); // an admin's change, as the points records read it (積分修改)
                rec.add("phone", sm.get("phone"));
                rec.add("numberIndex", sm.get("numberIndex"));
                rec.add("remark", f.get("remark"));
                rec.add("createTime", rec.get("stored_time"));
                return Handlers.envelope(0);
            }
            case "POINT_EXCHANGE": {
                // A member spends shop points on a points-mall event and gets its voucher.
                JsonObject f = req.obj("form");
                JsonObject sm = h.get("shopsMember", Handlers.num(f.get("shopsMemberId")));
                JsonObject ev = h.get("pointEvent", Handlers.num(f.get("exchangeEventId")));
                if (sm == null || ev == null) {
                    return Handlers.envelope(200003);
                }
                long cost = Handlers.num(ev.get("exchangePoint"));
                if (Handlers.num(sm.get("point")) < cost) {
                    return Handlers.envelope(200002);
                }
                sm.addProperty("point", Handlers.num(sm.get("point")) - cost);
                JsonObject v = ev.deepCopy();
                v.remove("id");
                v.add("exchangeEventId", ev.get("id"));
                v.add("shopsMemberId", sm.get("id"));
                v.add("memberId", sm.get("memberId"));
                v.addProperty("saleCode", h.digits(10));
                v.addProperty("status", "AVAILABLE");
                v.addProperty("createTime", System.currentTimeMillis());
                h.put("pointExchange", v);
                sm.addProperty("pointCouponCount", Handlers.num(sm.get("pointCouponCount")) + 1); // the card's Voucher count
                pointRecord(h, sm, cost, new com.google.gson.JsonPrimitive("SUB"), "EXCHANGEPOINT"); // the points spent, on the card's Points page (積分兌換)
                JsonObject env = Handlers.envelope(0);
                env.addProperty("id", Handlers.num(v.get("id")));
                return env;
            }
            case "POINTS": {
                JsonObject f = req.obj("form");
                JsonObject sm = h.get("shopsMember", Handlers.num(f.get("shopsMemberId")));
                JsonObject env = h.reply(r, req, 0, h.query(r, req, null));
                env.getAsJsonObject("obj").addProperty("point", sm == null ? 0 : Handlers.num(sm.get("point")));
                env.getAsJsonObject("obj").addProperty("effectivePoint", sm == null ? 0 : Handlers.num(sm.get("point")));
                env.getAsJsonObject("obj").addProperty("money", sm == null ? 0 : Handlers.dbl(sm.get("money"))); // the stored value
                return env;
            }
            case "GOODS_FACES": {
                // A shop's goods with their counts per own category ("faces"); goods without one
                // count under id 0, which the shop front shows as Other.
                List<JsonObject> goods = h.query(r, req, me);
                JsonObject env = h.reply(r, req, 0, goods);
                java.util.Map<Long, Integer> counts = new java.util.LinkedHashMap<>();
                for (JsonObject g : goods) {
                    long id = Handlers.num(g.get("shopsSelfCategoryId"));
                    counts.put(id, counts.containsKey(id) ? counts.get(id) + 1 : 1);
                }
                JsonArray list = new JsonArray();
                for (java.util.Map.Entry<Long, Integer> e : counts.entrySet()) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", e.getKey());
                    c.addProperty("count", e.getValue());
                    list.add(c);
                }
                JsonObject face = new JsonObject();
                face.addProperty("name", "shopsSelfCategoryId");
                face.add("counts", list);
                JsonArray faces = new JsonArray();
                faces.add(face);
                env.getAsJsonObject("obj").add("faces", faces);
                return env;
            }
            case "EVENT_FACES": {
                // Goods events (flash sales) with the sub categories they fall in ("faces"), one
                // tab each.
                List<JsonObject> events = h.query(r, req, me);
                JsonObject env = h.reply(r, req, 0, events);
                JsonArray cats = new JsonArray();
                for (JsonObject e : events) {
                    if (e.get("subCategory") instanceof JsonObject && !cats.contains(e.get("subCategory"))) {
                        cats.add(e.get("subCategory"));
                    }
                }
                JsonObject face = new JsonObject();
                face.addProperty("name", "subCategories");
                face.add("counts", cats);
                JsonArray faces = new JsonArray();
                faces.add(face);
                env.getAsJsonObject("obj").add("faces", faces);
                return env;
            }
            case "SHOPS_MEMBER_JOIN": {
                // A member joins a shop: the card carries the shop's name and logo, its first
                // level, and the register gift points when the shop's member base gives them.
                JsonObject f = req.obj("form");
                JsonObject shop = h.get("shops", Handlers.num(f.get("shopsId")));
                if (shop == null) {
                    return Handlers.envelope(200001);
                }
                JsonObject rec = h.save(r, f, req, me);
                rec.add("registerTime", rec.get("createTime")); // Member information's Time
                rec.add("shopsName", shop.get("name"));
                rec.add("logo", shop.get("logo"));
                rec.add("activePointShoppingEvent", shop.get("activePointShoppingEvent")); // the card offers the shop's points mall
                JsonObject base = h.first("shopsMemberBase", "shopsId", Handlers.str(shop.get("id")));
                if (base != null && base.has("activeRegisterGift") && base.get("activeRegisterGift").getAsBoolean()) {
                    rec.addProperty("point", Handlers.num(base.get("registerGiftPotin")));
                    pointRecord(h, rec, Handlers.num(base.get("registerGiftPotin")), new com.google.gson.JsonPrimitive("ADD"), "REGISTER"); // the gift, on the card's Points page (注冊獲贈)
                }
                JsonObject level = h.first("level", "shopsId", Handlers.str(shop.get("id")));
                if (level != null) {
                    rec.add("level", level);
                    rec.add("levelId", level.get("id"));
                    rec.add("levelName", level.get("levelName"));
                }
                JsonObject env = Handlers.envelope(0);
                env.addProperty("id", Handlers.num(rec.get("id")));
                return env;
            }
            case "SHOPS_MEMBER_ADD": {
                // A member added at the counter holds the shop's card on the account of its phone,
                // opened for it when the phone has none yet.
                JsonObject data = Handlers.payload(req);
                String phone = Handlers.str(data.get("phone"));
                JsonObject m = h.first("member", "phone", phone);
                if (m == null) {
                    m = h.put("member", member(phone, Handlers.str(data.get("nickName")), "PHONE"));
                }
                data.add("memberId", m.get("id"));
                JsonObject rec = h.save(r, data, req, me);
                JsonObject level = h.get("level", Handlers.num(rec.get("levelId"))); // its level, as a joining member's
                if (level != null) {
                    rec.add("level", level);
                    rec.add("levelName", level.get("levelName"));
                }
                rec.add("registerTime", rec.get("createTime"));
                JsonObject env = Handlers.envelope(0);
                env.addProperty("id", Handlers.num(rec.get("id")));
                return env;
            }
            // ------------------------------------------------------------ shopping cart
            case "CART":
                return cart(h, req.obj("shoppingCartForm"), me);
            case "CART_LIST": {
                // the member's cart lines, one entry per shop as the cart screens read them
                JsonObject f = req.obj("shoppingCartForm");
                List<JsonObject> shops = new ArrayList<>();
                for (JsonObject line : h.all("cart")) {
                    JsonObject goods = h.get("goods", Handlers.num(line.get("goodsId")));
                    if (me == null || goods == null || Handlers.num(line.get("memberId")) != Handlers.num(me.get("id"))
                            || f.has("shopsId") && Handlers.num(f.get("shopsId")) != Handlers.num(goods.get("shopsId"))) {
                        continue;
                    }
                    JsonObject shop = null;
                    for (JsonObject s : shops) {
                        if (Handlers.num(s.get("id")) == Handlers.num(goods.get("shopsId"))) {
                            shop = s;
                        }
                    }
                    if (shop == null) {
                        shops.add(shop = new JsonObject());
                        shop.add("id", goods.get("shopsId"));
                        JsonObject its = h.get("shops", Handlers.num(goods.get("shopsId")));
                        shop.add("shops", its == null ? null : its.deepCopy());
                        JsonObject point = its == null ? null : pickUpPoint(h, its.get("id"));
                        if (point != null) { // the shop offers its pick-up points when it has any, the default (else its first) as the form's
                            shop.getAsJsonObject("shops").addProperty("isAutoDeliveryAddressList", true);
                            shop.getAsJsonObject("shops").add("defaultAutoDeliveryAddress", point);
                        }
                        shop.add("goodsInventorys", new JsonArray());
                    }
                    JsonObject view = line.deepCopy();
                    view.add("goods", goods);
                    JsonObject inv = inventory(goods, Handlers.num(line.get("goodsInventoryId")));
                    view.add("supCount", (inv != null ? inv : goods).get("supCount"));
                    if (inv != null) {
                        view.add("goodsSpecificationsVal", inv.get("goodsSpecificationsVal"));
                        view.add("goodsInventory", inv); // the line's size, as the cart line names it
                    }
                    JsonArray feedings = new JsonArray();
                    for (JsonElement id : line.get("feedingIds") instanceof JsonArray ? line.getAsJsonArray("feedingIds") : new JsonArray()) {
                        for (JsonElement fd : goods.get("goodsFeeding") instanceof JsonArray ? goods.getAsJsonArray("goodsFeeding") : new JsonArray()) {
                            if (Handlers.num(fd.getAsJsonObject().get("id")) == id.getAsLong()) {
                                feedings.add(fd);
                            }
                        }
                    }
                    view.add("goodsFeedings", feedings);
                    view.add("goodsIntegrationGroups", packageGroups(h, goods, line.get("goodsIntegrationIds") instanceof JsonArray ? line.getAsJsonArray("goodsIntegrationIds") : new JsonArray()));
                    shop.getAsJsonArray("goodsInventorys").add(view);
                }
                for (JsonObject s : shops) { // the shop's discounts over its lines, as the order form takes them off
                    JsonArray ids = new JsonArray(), rules = new JsonArray();
                    s.getAsJsonArray("goodsInventorys").forEach(l -> ids.add(l.getAsJsonObject().get("id")));
                    for (JsonObject rule : discountRules(h, s.get("id"))) {
                        JsonObject e = new JsonObject();
                        e.add("ids", ids);
                        e.add("discountRules", rule);
                        rules.add(e);
                    }
                    s.add("discountRules", rules);
                }
                JsonObject env = Handlers.envelope(0);
                JsonObject obj = new JsonObject();
                obj.add("shoppingCartGoodses", shops.isEmpty() ? null : Handlers.page(shops, req)); // an empty cart has no goods page: the shop front and goods detail empty their cart bar on its absence
                obj.add("shoppingCartId", me == null ? null : me.get("id"));
                env.add("obj", obj);
                return env;
            }
            case "PAY_INFO": {
                // what the BOC channels' SDK is handed for an order: its number, amount and shop
                JsonObject o = h.first("order", "orderNumber", req.s("orderNumber"));
                if (o == null) {
                    return Handlers.envelope(11248);
                }
                JsonObject info = new JsonObject();
                info.add("out_trade_no", o.get("orderNumber"));
                info.add("total_fee", o.get("money"));
                info.add("currency", o.get("currency"));
                info.add("subject", o.get("businessName"));
                JsonObject obj = info.deepCopy();
                obj.addProperty("pay_info", info.toString());
                obj.addProperty("payOrderString", info.toString());
                JsonObject env = Handlers.envelope(0);
                env.add("obj", obj);
                return env;
            }
            case "DEVICE": {
                // a Sunmi device (form "from": deviceId) bound to a merchant account: 200020 bound, 200019 not
                JsonObject f = req.obj("from");
                JsonObject bound = null;
                for (JsonObject d : h.all("device")) {
                    if (Handlers.eq(d.get("businessAdminId"), req.s("businessAdminId")) && Handlers.eq(d.get("deviceId"), Handlers.str(f.get("deviceId")))) {
                        bound = d;
                    }
                }
                String to = r.opt.containsKey("to") ? r.opt.get("to") : "";
                if (to.equals("bind") && bound == null && !Handlers.str(f.get("deviceId")).isEmpty()) {
                    f.addProperty("businessAdminId", Handlers.num(req.s("businessAdminId")));
                    h.put("device", f);
                    return Handlers.envelope(0);
                }
                if (to.equals("unbind") && bound != null) {
                    h.coll("device").remove(Handlers.num(bound.get("id")));
                    return Handlers.envelope(0);
                }
                return Handlers.envelope(bound == null ? 200019 : 200020);
            }
            // ------------------------------------------------------------ orders
            case "ORDER":
                return order(h, req, me);
            case "ORDER_SET": {
                JsonObject o = h.get("order", Handlers.num(Handlers.field(req, "orderId")));
                if (o == null) {
                    return Handlers.envelope(11248);
                }
                String to = r.opt.get("to");
                if (to.equals("#status")) {
                    to = Handlers.str(Handlers.field(req, "status")).equals("AGREE") ? "REFUNDAUDIT_SUCESS" : "REFUNDAUDIT_FAIL";
                } else if (to.equals("#was")) { // a refund withdrawn: the status the order had when it was asked for
                    to = Handlers.str(o.get("refundFrom"));
                }
                if (r.opt.containsKey("from") && !(";" + r.opt.get("from") + ";").contains(";" + Handlers.str(o.get("status")) + ";")) {
                    return Handlers.envelope(11248);
                }
                if (to.startsWith("REFUND") && paid(o)) { // the status it was paid in, before its refund
                    o.add("refundFrom", o.get("status"));
                }
                JsonObject was = Handlers.eq(o.get("status"), "REFUNDING") ? refund(o) : null; // the refund asked before, to be changed, decided or withdrawn
                setStatus(o, to);
                if (r.opt.get("to").equals("#was") && was != null) { // withdrawn: the order's money is what was paid again, with no refund on its rows
                    o.add("money", was.get("orderMoney"));
                    o.remove("refundType");
                    o.remove("refundAutidStatus");
                }
                JsonObject f = req.p.containsKey("refundForme") ? req.obj("refundForme") : null;
                if (f != null && !f.has("photos")) { // the merchant's decision (refund-admin) on the refund asked for: its audit
                    JsonObject asked = refund(o);
                    JsonObject audit = asked == null ? null : asked.getAsJsonObject("audit");
                    if (audit != null) {
                        audit.add("status", f.get("status"));
                        audit.add("auditSuggestion", f.get("content"));
                        audit.addProperty("auditTime", System.currentTimeMillis());
                        o.add("refundAutidStatus", f.get("status"));
                    }
                } else if (f != null) { // the refund asked for (or made by the merchant, agreed), as the order shows it: the form, its reasons named, its text, its photos' addresses, its audit
                    JsonArray reasons = new JsonArray(), urls = new JsonArray();
                    for (JsonElement id : f.has("reasonIds") ? f.getAsJsonArray("reasonIds") : new JsonArray()) {
                        reasons.add(h.get("reason", Handlers.num(id)));
                    }
                    for (JsonElement p : f.getAsJsonArray("photos")) {
                        urls.add(p.getAsJsonObject().get("filename"));
                    }
                    f.add("reasons", reasons);
                    f.add("explain", f.get("content"));
                    f.add("photoFiles", f.get("photos"));
                    f.add("photos", urls);
                    f.add("refundCount", f.get("count"));
                    f.add("orderCount", o.get("count"));
                    f.add("orderMoney", was == null ? o.get("money") : was.get("orderMoney")); // what was paid, not a refund asked before
                    JsonObject audit = new JsonObject();
                    audit.addProperty("status", to.equals("REFUNDING") ? "AUDITING" : "AGREE");
                    audit.addProperty("submitTime", System.currentTimeMillis());
                    f.add("audit", audit);
                    o.getAsJsonObject("productView").add("refund", f);
                    o.add("money", f.get("refundMoney")); // in a refund the order's money is the refund's, as its rows and the Agree confirm read it
                    o.add("refundType", f.get("refundType"));
                    o.add("refundAutidStatus", audit.get("status"));
                }
                if (o.has("productGoodses") && to.equals("YCANCEL")) { // a cancelled booking frees its slot
                    for (JsonElement g : o.getAsJsonArray("productGoodses")) {
                        JsonObject at = g.getAsJsonObject().getAsJsonObject("shopsAppointment");
                        if (at == null) {
                            continue;
                        }
                        at.addProperty("appointmentGoodsStatus", "OVERDUE");
                        at.add("reason", Handlers.field(req, "reason"));
                    }
                }
                JsonObject env = Handlers.envelope(0);
                env.add("order", o);
                return env;
            }
            case "ORDER_VERIFY": {
                JsonObject o = h.first("order", "code", req.s("code"));
                // a paid order (YCOMPLETE, to be used) is picked up; a booking (PRODUCTSERVER, applied for) is honoured
                boolean booking = o != null && Handlers.eq(o.get("purchaseType"), "PRODUCTSERVER");
                if (o != null && !Handlers.eq(o.get("businessAdminId"), req.s("businessAdminId"))) {
                    return Handlers.envelope(11248); // another shop's order
                }
                if (o == null || !Handlers.eq(o.get("status"), booking ? "NAPLY" : "YCOMPLETE")) {
                    return Handlers.envelope(404); // an unknown or used code: the app reads it as a failed verification
                }
                setStatus(o, "SUCCESS");
                JsonObject log = new JsonObject(); // the verification as the records' Goods tab lists it: order, member, time and goods
                log.add("businessAdminId", o.get("businessAdminId"));
                log.add("orderNumber", o.get("orderNumber"));
                JsonObject member = h.get("member", Handlers.num(o.get("memberId")));
                log.add("memberName", member == null ? null : member.get("nickName"));
                log.addProperty("useTime", System.currentTimeMillis());
                JsonObject view = o.has("productView") ? o.getAsJsonObject("productView") : new JsonObject(), p = h.get("promotion", Handlers.num(o.get("promotionId")));
                log.add("purchaseGoods", view.get("productGoods"));
                if (!view.has("productGoods") && p != null) { // a promotion's order: one line, its offer at the order's price and count
                    JsonObject goods = new JsonObject(), line = new JsonObject();
                    goods.add("fullName", p.get("shortTitleCn"));
                    goods.add("currency", o.get("currency"));
                    line.add("goods", goods);
                    line.add("goodsInventory", new JsonObject());
                    line.add("price", o.get("price"));
                    line.add("count", o.get("count"));
                    log.add("purchaseGoods", Handlers.array(Collections.singletonList(line)));
                }
                h.put("scanLog", log);
                JsonObject env = Handlers.envelope(0);
                env.add("order", o);
                return env;
            }
            case "ORDER_SEARCH": { // the orders searched; the history (type "old") holds those that are completed (SUCCESS)
                JsonObject crit = req.obj("criteria");
                if (Handlers.eq(crit.get("purchaseType"), "PROMOTION")) { // the order lists hold the members' top-ups too
                    crit.addProperty("purchaseType", "PROMOTION,STOREDVALUE");
                    req.p.put("criteria", crit.toString());
                }
                if (Handlers.eq(crit.get("type"), "NOTUSE")) { // the To use tab: the paid orders still to be used, as its count (YCOMPLETE)
                    crit.remove("type");
                    crit.addProperty("status", "YCOMPLETE");
                    req.p.put("criteria", crit.toString());
                }
                if (!Handlers.eq(crit.get("type"), "old")) {
                    return h.reply(r, req, 0, h.query(r, req, me));
                }
                crit.remove("type");
                req.p.put("criteria", crit.toString());
                List<JsonObject> done = new ArrayList<>();
                for (JsonObject o : h.query(r, req, me)) {
                    if (Handlers.eq(o.get("status"), "SUCCESS") || Handlers.eq(o.get("status"), "SUCESS")) { // (a service's: SUCESS)
                        done.add(o);
                    }
                }
                return h.reply(r, req, 0, done);
            }
            case "REFUND_FREE": { // what an order can have refunded: its amount, as the refund form reads it
                JsonObject o = h.get("order", Handlers.num(Handlers.field(req, "orderId")));
                JsonObject env = Handlers.envelope(o == null ? 11248 : 0);
                JsonObject info = new JsonObject();
                info.addProperty("freeMoney", o == null ? 0 : paidAmount(o));
                JsonObject obj = new JsonObject();
                obj.add("freeRefundInfo", info);
                env.add("obj", obj);
                return env;
            }
            case "ORDER_TYPE": {
                String number = req.s("orderNumber").isEmpty() ? req.s("merOrderId").isEmpty() ? req.s("order_no") : req.s("merOrderId") : req.s("orderNumber");
                JsonObject o = h.first("order", "orderNumber", number);
                JsonObject env = Handlers.envelope(o == null ? 11248 : 0);
                env.addProperty(r.opt.get("key"), o == null ? "" : Handlers.str(o.get("status")));
                return env;
            }
            case "FINANCE": { // the merchant's takings, summed from its stored orders (of one type when detailType names it: PROMOTION, REFUND)
                List<JsonObject> mine = new ArrayList<>();
                String type = Handlers.str(Handlers.field(req, "detailType"));
                for (JsonObject o : h.all("order")) {
                    if (sale(o, Handlers.str(Handlers.field(req, "businessAdminId"))) && (type.isEmpty() || type.equals(Handlers.str(o.get("purchaseType"))) || type.equals("REFUND") && agreed(o))) {
                        mine.add(o);
                    }
                }
                List<JsonObject> entries = new ArrayList<>(); // newest first: each sold order's income at what was paid, then its agreed refund (REFUND), of the types asked
                boolean incomes = !type.equals("REFUND"), refunds = type.isEmpty() || type.equals("REFUND");
                for (JsonObject o : Handlers.sorted(mine)) {
                    for (int refund = 0; refund < 2; refund++) {
                        if (refund == 0 ? !incomes || !sold(o) : !refunds || !agreed(o)) {
                            continue;
                        }
                        JsonObject row = new JsonObject();
                        row.add("orderId", o.get("id"));
                        row.add("orderNumber", o.get("orderNumber"));
                        row.addProperty("money", refund == 0 ? paidAmount(o) : money(o));
                        row.addProperty("currency", Handlers.str(o.get("currency")));
                        row.addProperty("type", refund == 1 ? "REFUND" : Handlers.str(o.get("purchaseType")).equals("STOREDVALUE") ? "STOREDVALUE" : "ORDER");
                        row.add("dateStrart", o.get("createTime"));
                        entries.add(row);
                    }
                }
                JsonObject env = Handlers.envelope(0);
                if (r.opt.containsKey("flow")) { // the entries as income and spending
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonObject e : entries) {
                        boolean refund = Handlers.eq(e.get("type"), "REFUND");
                        JsonObject row = e.deepCopy();
                        row.add("id", e.get("orderId"));
                        row.addProperty("accountType", "REMAINING");
                        row.addProperty("incomeSpendingStatus", refund ? "SPENDING" : "INCOME");
                        row.addProperty("incomeSpendingType", refund ? "REFUND" : "CONSUME");
                        row.add("recordDate", e.get("dateStrart"));
                        rows.add(row);
                    }
                    env.add("incomeSpendings", Handlers.page(rows, req));
                    return env;
                }
                if (r.opt.containsKey("bills")) { // the takings per month (YEAR), per day (MONTH) or a day's orders (DAY)
                    String kind = Handlers.str(Handlers.field(req, "dataType"));
                    long from = Handlers.num(Handlers.field(req, "startTime"));
                    long to = kind.equals("DAY") ? from + 86400000L : Handlers.num(Handlers.field(req, "endTime"));
                    JsonArray serials = new JsonArray();
                    JsonObject groups = new JsonObject();
                    List<JsonObject> day = new ArrayList<>();
                    for (JsonObject row : entries) {
                        long t = Handlers.num(row.get("dateStrart"));
                        if (t < from || to > 0 && t > to) {
                            continue;
                        }
                        day.add(row);
                        java.util.Calendar g = java.util.Calendar.getInstance();
                        g.setTimeInMillis(t);
                        g.set(java.util.Calendar.HOUR_OF_DAY, 0);
                        g.set(java.util.Calendar.MINUTE, 0);
                        g.set(java.util.Calendar.SECOND, 0);
                        g.set(java.util.Calendar.MILLISECOND, 0);
                        if (!kind.equals("MONTH")) {
                            g.set(java.util.Calendar.DAY_OF_MONTH, 1);
                        }
                        String k = String.valueOf(g.getTimeInMillis());
                        JsonObject sum = groups.getAsJsonObject(k);
                        if (sum == null) {
                            sum = new JsonObject();
                            sum.addProperty("dateStrart", g.getTimeInMillis());
                            g.add(kind.equals("MONTH") ? java.util.Calendar.DAY_OF_MONTH : java.util.Calendar.MONTH, 1);
                            sum.addProperty("dateEnd", g.getTimeInMillis() - 1);
                            sum.addProperty("currency", Handlers.str(row.get("currency")));
                            sum.addProperty("money", 0);
                            groups.add(k, sum);
                            serials.add(sum);
                        }
                        sum.addProperty("money", cents(Handlers.dbl(sum.get("money")) + (Handlers.eq(row.get("type"), "REFUND") ? -1 : 1) * Handlers.dbl(row.get("money"))));
                    }
                    if (kind.equals("DAY")) {
                        JsonObject one = new JsonObject();
                        one.addProperty("currency", day.isEmpty() ? "" : Handlers.str(day.get(0).get("currency")));
                        JsonObject pages = new JsonObject();
                        pages.addProperty("totalElements", day.size());
                        one.add("detailPages", pages);
                        one.add("details", Handlers.array(Handlers.slice(day, Handlers.paging(req))));
                        serials = new JsonArray();
                        serials.add(one);
                    }
                    env.add("serials", serials);
                    return env;
                }
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.set(java.util.Calendar.HOUR_OF_DAY, 0);
                c.set(java.util.Calendar.MINUTE, 0);
                c.set(java.util.Calendar.SECOND, 0);
                c.set(java.util.Calendar.MILLISECOND, 0);
                long day = c.getTimeInMillis();
                c.set(java.util.Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
                long week = c.getTimeInMillis();
                c.setTimeInMillis(day);
                c.set(java.util.Calendar.DAY_OF_MONTH, 1);
                long month = c.getTimeInMillis();
                c.add(java.util.Calendar.MONTH, -1);
                JsonObject fin = new JsonObject();
                fin.addProperty("currency", mine.isEmpty() ? "" : Handlers.str(mine.get(0).get("currency")));
                fin.addProperty("toDay", System.currentTimeMillis());
                fin.add("toDayManager", period(mine, day, Long.MAX_VALUE, day - 86400000L));
                fin.add("thisWeekManager", period(mine, week, Long.MAX_VALUE, week - 7 * 86400000L));
                fin.add("thisMonthManager", period(mine, month, Long.MAX_VALUE, c.getTimeInMillis()));
                double settled = 0, waiting = 0, todayMoney = 0, todayRefund = 0;
                int todayCount = 0, todayRefunds = 0;
                for (JsonObject o : mine) {
                    if (!sold(o)) {
                        continue;
                    }
                    // settled once picked up (or picked up before its refund), else waiting, less an agreed refund
                    if (Handlers.eq(paid(o) ? o.get("status") : o.get("refundFrom"), "YCOMPLETE")) {
                        settled += kept(o);
                    } else {
                        waiting += kept(o);
                    }
                    if (Handlers.num(o.get("createTime")) >= day) {
                        todayMoney += paidAmount(o);
                        todayCount++;
                        todayRefund += refunded(o);
                        todayRefunds += agreed(o) ? 1 : 0;
                    }
                }
                fin.addProperty("settlementMoney", cents(settled));
                fin.addProperty("waitMoney", cents(waiting));
                fin.addProperty("toDayOrderMoney", cents(todayMoney));
                fin.addProperty("toDayOrderCount", todayCount);
                fin.addProperty("toDayOrderRefundMoney", cents(todayRefund));
                fin.addProperty("toDayOrderRefundCount", todayRefunds);
                fin.addProperty("brokerageMoney", 0);
                env.add("finance", fin);
                return env;
            }
            case "RANKING": { // the goods sold by the business's paid orders in the dates asked, best first
                JsonObject c = req.obj("criteria");
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                long from = 0, to = Long.MAX_VALUE;
                try {
                    from = day.parse(Handlers.str(c.get("startTime"))).getTime();
                    to = day.parse(Handlers.str(c.get("endTime"))).getTime() + 86400000L;
                } catch (Exception e) { // no dates, no bounds
                }
                JsonObject by = new JsonObject();
                List<JsonObject> ranked = new ArrayList<>();
                for (JsonObject o : h.all("order")) {
                    long t = Handlers.num(o.get("createTime"));
                    if (!sale(o, req.s("businessAdminId")) || t < from || t >= to
                            || !sold(o)
                            || Handlers.num(c.get("shopsId")) > 0 && o.has("shopsId") && Handlers.num(o.get("shopsId")) != Handlers.num(c.get("shopsId"))) {
                        continue;
                    }
                    for (JsonElement e : lines(o)) { // named by the line, else by its goods; its money, else its (goods') price times its count
                        JsonObject l = e.getAsJsonObject();
                        JsonObject goods = l.has("goods") ? l.getAsJsonObject("goods") : new JsonObject();
                        String name = Handlers.str(l.has("name") ? l.get("name") : goods.has("name") ? goods.get("name") : goods.get("fullName"));
                        double money = l.has("money") ? Handlers.dbl(l.get("money"))
                                : Handlers.dbl((l.has("price") ? l : goods).get("price")) * Math.max(1, Handlers.num(l.get("count")));
                        JsonObject g = by.getAsJsonObject(name);
                        if (g == null) {
                            g = new JsonObject();
                            g.addProperty("id", ranked.size() + 1);
                            g.addProperty("fullName", name);
                            g.addProperty("totalCount", 0);
                            g.addProperty("totalMoney", 0);
                            by.add(name, g);
                            ranked.add(g);
                        }
                        g.addProperty("totalCount", Handlers.num(g.get("totalCount")) + Math.max(1, Handlers.num(l.get("count"))));
                        g.addProperty("totalMoney", Handlers.dbl(g.get("totalMoney")) + (refunded(o) > 0 ? money * (1 - refunded(o) / paidAmount(o)) : money)); // less its share of an agreed refund
                    }
                }
                Collections.sort(ranked, (a, b) -> Double.compare(Handlers.dbl(b.get("totalMoney")), Handlers.dbl(a.get("totalMoney"))));
                for (JsonObject g : ranked) { // the screen reads the takings as a whole number
                    g.addProperty("totalMoney", Math.round(Handlers.dbl(g.get("totalMoney"))));
                }
                JsonObject obj = new JsonObject();
                obj.add("goods", Handlers.array(Handlers.slice(ranked, Handlers.paging(req))));
                obj.addProperty("totalElements", ranked.size());
                JsonObject env = Handlers.envelope(0);
                env.add("obj", obj);
                return env;
            }
            case "ORDER_STATS": { // the orders listed, with their paid, received and refunded totals
                List<JsonObject> list = h.query(r, req, me);
                long paid = 0, refunds = 0;
                double paidMoney = 0, refundMoney = 0;
                for (JsonObject o : list) {
                    if (sold(o)) {
                        paid++;
                        paidMoney += paidAmount(o);
                    }
                    if (agreed(o)) {
                        refunds++;
                        refundMoney += money(o);
                    }
                }
                JsonObject tips = new JsonObject();
                tips.addProperty("totalCount", paid);
                tips.addProperty("totalMoney", Handlers.norm(String.valueOf(cents(paidMoney))));
                tips.addProperty("realCount", paid - refunds);
                tips.addProperty("realMoney", Handlers.norm(String.valueOf(cents(paidMoney - refundMoney))));
                tips.addProperty("totalReturnCount", refunds);
                tips.addProperty("totalReturnMoney", Handlers.norm(String.valueOf(cents(refundMoney))));
                JsonObject obj = new JsonObject();
                obj.add("statisticsTipsObj", tips);
                obj.add("orders", Handlers.page(list, req));
                JsonObject env = Handlers.envelope(0);
                env.add("obj", obj);
                return env;
            }
            case "ORDER_LINES": { // the orders listed, each with its goods lines as productGoods, where the order rows read them
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : h.query(r, req, me)) {
                    JsonObject row = o.deepCopy();
                    if (!o.has("productGoods") && !o.has("productGoodses")) {
                        row.add("productGoods", lines(o));
                    }
                    rows.add(row);
                }
                return h.reply(r, req, 0, rows);
            }
            case "CASH_REPORT": { // the takings of the shop's paid orders in the time asked, per way of payment
                JsonObject f = req.obj("from");
                long from = Handlers.num(f.get("startTime")), to = Handlers.num(f.get("endTime"));
                JsonObject byWay = new JsonObject();
                JsonArray ways = new JsonArray();
                int count = 0;
                double total = 0;
                for (JsonObject o : h.all("order")) {
                    long t = Handlers.num(o.get("createTime"));
                    if (!sale(o, req.s("businessAdminId")) || !sold(o) || t < from || to > 0 && t > to
                            || Handlers.num(f.get("shopsId")) > 0 && o.has("shopsId") && Handlers.num(o.get("shopsId")) != Handlers.num(f.get("shopsId"))) {
                        continue;
                    }
                    JsonObject view = o.has("productView") && o.get("productView").isJsonObject() ? o.getAsJsonObject("productView") : o;
                    JsonObject pay = view.has("paymentOption") ? view.getAsJsonObject("paymentOption") : o.has("paymentOption") ? o.getAsJsonObject("paymentOption") : new JsonObject();
                    String name = Handlers.str(pay.get("name"));
                    JsonObject way = byWay.getAsJsonObject(name);
                    if (way == null) {
                        way = new JsonObject();
                        way.addProperty("ebc", name);
                        way.addProperty("orderCount", 0);
                        way.addProperty("number", 0);
                        byWay.add(name, way);
                        ways.add(way);
                    }
                    way.addProperty("orderCount", Handlers.num(way.get("orderCount")) + 1);
                    way.addProperty("number", cents(Handlers.dbl(way.get("number")) + kept(o)));
                    count++;
                    total = cents(total + kept(o));
                }
                JsonObject shifts = new JsonObject();
                shifts.addProperty("orderCount", count);
                shifts.addProperty("money", Handlers.norm(String.valueOf(total)));
                shifts.add("moneyList", ways);
                JsonObject others = new JsonObject();
                others.addProperty("productPrice", total);
                JsonObject obj = new JsonObject();
                obj.add("changeShifts", shifts);
                obj.add("otherMoneys", others);
                JsonObject env = Handlers.envelope(0);
                env.add("obj", obj);
                return env;
            }
            case "MARKETS": { // the business's group-buys and seckills, each under its kind
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject rec : h.query(r, req, me)) {
                    JsonObject row = new JsonObject();
                    boolean seckill = rec.has("goodsId");
                    row.addProperty("type", seckill ? "goods" : "promotion");
                    if (seckill) { // a seckill's list row reads its status as goodsEventStatus
                        rec = rec.deepCopy();
                        rec.add("goodsEventStatus", rec.get("status"));
                    }
                    row.add(seckill ? "goodsEvent" : "promotionAssemble", rec);
                    rows.add(row);
                }
                JsonObject obj = new JsonObject();
                obj.add("markets", Handlers.page(rows, req));
                JsonObject env = Handlers.envelope(0);
                env.add("obj", obj);
                return env;
            }
            case "COUNTS":
            case "MEMBER_COUNTS": { // MEMBER_COUNTS, the Me tab's counters, also counts COLLECTION: the bookmarks that its Bookmarks list shows
                JsonObject counts = new JsonObject();
                for (JsonObject o : h.query(r, req, me)) {
                    String k = Handlers.str(o.get(r.opt.get("group")));
                    for (String key : r.op.equals("MEMBER_COUNTS") && shelf(o).equals("COLLECTION") ? new String[]{k, "COLLECTION"} : new String[]{k}) {
                        counts.addProperty(key, Handlers.num(counts.get(key)) + 1);
                    }
                }
                if (r.op.equals("MEMBER_COUNTS")) { // its "My coupons" (PROMOTION) counts the member's coupons, which its coupon screen lists
                    int coupons = 0;
                    for (JsonObject c : h.all("coupon")) {
                        coupons += Handlers.eq(c.get("memberId"), Handlers.str(me.get("id"))) ? 1 : 0;
                    }
                    counts.addProperty("PROMOTION", coupons);
                }
                JsonObject env = Handlers.envelope(0);
                env.add("counts", counts);
                return env;
            }
            // ------------------------------------------------------------ coupons and points
            case "COUPON_GET": {
                JsonObject p = h.get("promotion", Handlers.num(Handlers.field(req, "promotionId")));
                JsonObject env = Handlers.envelope(0);
                int code = p == null ? 110101 : redeem(h, p, me, env, r.opt.containsKey("data")); // a points promotion as SCORE_EXCHANGE
                env.addProperty("errorCode", code);
                env.addProperty("resultCode", code);
                return env;
            }
            case "COUPON_CODE": {
                JsonObject f = req.obj("couponForm");
                JsonObject p = h.first("promotion", "code", Handlers.str(f.get("code")));
                JsonObject env = Handlers.envelope(0);
                int code = p == null ? 110102 : issue(h, p, me, env, false);
                env.addProperty("errorCode", code);
                return env;
            }
            case "COUPON_SEND": {
                JsonObject p = h.get("promotion", Handlers.num(req.s("promotionId")));
                JsonObject to = h.get("member", Handlers.num(req.s("sendMemberId")));
                if (p == null || to == null) {
                    return Handlers.envelope(110106);
                }
                int code = issue(h, p, to, Handlers.envelope(0), false);
                JsonObject env = Handlers.envelope(code); // a refusal says what it is: all given out (110101) or the member's limit reached (110103)
                env.addProperty("errorMessage", code == 110103 ? "該會員已達領取上限" : code == 110101 ? "優惠券已派完" : "");
                return env;
            }
            case "SHOP_COUPONS": { // the shop's coupons (or orders); one shop member's (criteria shopsMemberId) are those of the member's account or card
                JsonObject crit = Handlers.criteria(req), sm = h.get("shopsMember", Handlers.num(crit.get("shopsMemberId")));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : h.query(r, req, me)) {
                    if (!crit.has("shopsMemberId") || sm != null && (Handlers.eq(c.get("shopsMemberId"), Handlers.str(sm.get("id"))) || Handlers.eq(c.get("memberId"), Handlers.str(sm.get("memberId"))))) {
                        out.add(c);
                    }
                }
                return h.reply(r, req, 0, out);
            }
            case "COUPON_RECORDS": { // the verified coupons, each with the title of its offer and the name of its member
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : h.query(r, req, me)) {
                    JsonObject row = c.deepCopy(), p = h.get("promotion", Handlers.num(c.get("promotionId"))), m = h.get("member", Handlers.num(c.get("memberId")));
                    row.add("promotionFullTitle", p == null ? c.get("promotionFullTitle") : p.get("fullTitleCn"));
                    row.add("memberName", m == null ? null : m.get("nickName"));
                    out.add(row);
                }
                return h.reply(r, req, 0, out);
            }
            case "COUPON_STATIS": { // each offer's counts, as the verification records read them, from the coupons and paid orders held
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject p : h.query(r, req, me)) {
                    long claimed = 0, used = 0;
                    for (JsonObject c : h.all("coupon")) {
                        if (Handlers.eq(c.get("promotionId"), Handlers.str(p.get("id")))) {
                            claimed++;
                            used += Handlers.eq(c.get("status"), "USED") ? 1 : 0;
                        }
                    }
                    for (JsonObject o : h.all("order")) { // an order's lines of the offer: paid, then used once verified (SUCCESS)
                        for (JsonElement e : paid(o) && o.has("goods") ? o.getAsJsonArray("goods") : new JsonArray()) {
                            if (Handlers.eq(e.getAsJsonObject().get("promotionId"), Handlers.str(p.get("id")))) {
                                long n = Math.max(1, Handlers.num(e.getAsJsonObject().get("count")));
                                claimed += n;
                                used += Handlers.eq(o.get("status"), "SUCCESS") ? n : 0;
                            }
                        }
                    }
                    JsonObject row = p.deepCopy();
                    row.addProperty("issueQuantity", claimed);
                    row.addProperty("consumeQuantity", used);
                    row.addProperty("ungenerateQuantity", Math.max(0, Handlers.num(p.get("distributeTotal")) - claimed));
                    out.add(row);
                }
                return h.reply(r, req, 0, out);
            }
            case "COUPON_USE": {
                JsonObject c = h.get("coupon", Handlers.num(req.s("couponId")));
                if (c == null || !Handlers.eq(c.get("code"), req.s("code"))) {
                    c = h.first("coupon", "code", req.s("code"));
                }
                return Handlers.envelope(consume(c, me == null ? "" : Handlers.str(me.get("id")), "memberId", 110201, 110202, 110202, 110202, 110202));
            }
            case "COUPON_SCAN": {
                JsonObject c = h.first("coupon", "code", req.s("code"));
                JsonObject a = h.get("businessAdmin", Handlers.num(req.s("businessAdminId")));
                int code = a == null ? 111604 : consume(c, Handlers.str(a.get("businessId")), "businessId", 111601, 111602, 111603, 111609, 111604);
                if (code == 0) {
                    c.add("verificationModelAdminId", a.get("id"));
                    JsonObject p = h.get("promotion", Handlers.num(c.get("promotionId")));
                    if (p != null) { // the offer counts its verified coupons
                        p.addProperty("consumeQuantity", Handlers.num(p.get("consumeQuantity")) + 1);
                    }
                }
                JsonObject env = Handlers.envelope(code);
                JsonObject data = new JsonObject();
                if (c != null) {
                    data.add("coupon", c);
                    env.add("promotion", h.get("promotion", Handlers.num(c.get("promotionId"))));
                    env.add("businessName", a == null ? null : a.get("businessSignName"));
                }
                env.add("data", data);
                return env;
            }
            case "COUPON_CONSUMED": {
                JsonObject c = h.first("coupon", "code", req.s("code"));
                boolean used = c != null && Handlers.eq(c.get("status"), "USED");
                JsonObject env = Handlers.envelope(used ? 0 : 111609);
                env.add("data", used ? c : new JsonObject());
                return env;
            }
            case "COLLECT": { // the one form both bookmarks and un-bookmarks: the member's record of the same target and type goes when there is one, else the form is kept
                JsonObject f = Handlers.payload(req);
                JsonObject saved = bookmark(h, me, f.get("targetId"), Handlers.str(f.get("type")));
                if (saved != null) {
                    h.coll(r.coll).remove(Handlers.num(saved.get("id")));
                } else {
                    h.save(r, f, req, me);
                }
                return Handlers.envelope(0);
            }
            case "COLLECTIONS": {
                String type = req.s("type");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : h.all("collection")) {
                    String t = Handlers.str(c.get("type"));
                    if (!Handlers.eq(c.get("memberId"), Handlers.str(me.get("id")))
                            || !(type.equals("OTHER") || type.equals("BUSINESS") || type.equals("COLLECTION") ? shelf(c).equals(type) : t.equals(type))) {
                        continue;
                    }
                    JsonObject item = c.deepCopy();
                    JsonObject target = h.get(t.toLowerCase(), Handlers.num(c.get("targetId")));
                    if (target != null) {
                        String view = t.equals("BUSINESS") ? "businessView" : t.equals("PROMOTION") ? "promotionDetailView"
                                : t.equals("EVENT") ? "eventDetailView" : t.equals("RECRUITMENT") ? "recruitmentDetailView" : "obj";
                        item.addProperty(view, target.toString());
                    }
                    out.add(item);
                }
                return h.reply(r, req, 0, Handlers.sorted(out));
            }
            case "MESSAGE_GROUPS": {
                List<JsonObject> groups = h.query(r, req, me);
                for (JsonObject g : groups) {
                    int unread = 0;
                    for (JsonObject m : h.all("message")) {
                        if (Handlers.eq(m.get("groupId"), Handlers.str(g.get("id"))) && Handlers.eq(m.get("memberId"), Handlers.str(me.get("id")))
                                && !Handlers.eq(m.get("read"), "true")) {
                            unread++;
                        }
                    }
                    g.addProperty("count", unread);
                }
                return h.reply(r, req, 0, groups);
            }
            case "MESSAGES": {
                List<JsonObject> read = h.query(r, req, me);
                JsonObject env = h.reply(r, req, 0, read).deepCopy();
                for (JsonObject m : read) {
                    m.addProperty("read", true);
                }
                return env;
            }
            case "SIGNIN": {
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if (Handlers.eq(me.get("signInDate"), today)) {
                    return Handlers.envelope(110103);
                }
                me.addProperty("signInDate", today);
                me.addProperty("signInCount", Handlers.num(me.get("signInCount")) + 1);
                score(h, me, rule(h, "signInScore"), Handlers.str(h.first("setting", "name", "signInScore").get("title")), "");
                return Handlers.envelope(0);
            }
            case "SCORE_TASK": { // a task done earns the points its task list shows (else the rule's)
                String type = Handlers.str(req.obj("operactionForm").get("type")), title = type;
                long points = rule(h, "taskScore");
                for (JsonObject g : h.all("taskGroup")) {
                    for (JsonElement t : g.has("taskViews") ? g.getAsJsonArray("taskViews") : new JsonArray()) {
                        if (type.equals(Handlers.str(t.getAsJsonObject().get("code")))) {
                            points = Handlers.num(t.getAsJsonObject().get("score"));
                            title = Handlers.str(t.getAsJsonObject().get("title"));
                        }
                    }
                }
                score(h, me, points, title, Handlers.str(req.obj("operactionForm").get("targetLocal")));
                return Handlers.envelope(0);
            }
            case "INVITATION": { // the member's invitation (its code and counts), made on first read with a code no other holds
                JsonObject inv = me == null ? null : h.first("invitation", "memberId", Handlers.str(me.get("id")));
                if (me != null && inv == null) {
                    String code;
                    do {
                        code = "YP" + h.digits(6);
                    } while (h.first("invitation", "code", code) != null);
                    inv = new JsonObject();
                    inv.add("memberId", me.get("id"));
                    inv.addProperty("code", code);
                    inv.addProperty("count", 0);
                    inv.addProperty("successCount", 0);
                    inv.add("detail", h.all("invitation").isEmpty() ? null : h.all("invitation").get(0).get("detail")); // the rules, as the seed's invitations give them
                    inv.add("invitationLogs", new JsonArray());
                    h.put("invitation", inv);
                }
                return h.reply(r, req, 0, inv == null ? Collections.<JsonObject>emptyList() : Collections.singletonList(inv));
            }
            case "SCORE_EXCHANGE": {
                JsonObject p = h.get("promotion", Handlers.num(req.s("promotionId")));
                if (p == null) {
                    return Handlers.envelope(110108);
                }
                JsonObject env = Handlers.envelope(0);
                return Handlers.envelope(redeem(h, p, me, env, false));
            }
            case "CARD_APPLY": {
                JsonObject f = req.obj("cardClassForm");
                JsonObject cls = h.get("cardClass", Handlers.num(f.get("classCardId")));
                if (cls == null || !f.has("memberForms")) {
                    return Handlers.envelope(110102);
                }
                for (JsonElement e : f.getAsJsonArray("memberForms")) {
                    JsonObject form = e.getAsJsonObject();
                    for (JsonObject c : h.all("cardVoucher")) {
                        if (Handlers.eq(c.get("memberId"), Handlers.str(me.get("id"))) && Handlers.eq(c.get("cardId"), Handlers.str(form.get("cardId")))) {
                            h.coll("cardVoucher").remove(Handlers.num(c.get("id")));
                        }
                    }
                    for (JsonElement l : cls.getAsJsonArray("multilevels")) {
                        JsonObject level = l.getAsJsonObject();
                        if (form.get("isSelect").getAsBoolean() && Handlers.eq(level.get("id"), Handlers.str(form.get("cardId")))) {
                            JsonObject c = new JsonObject();
                            c.add("memberId", me.get("id"));
                            c.add("cardId", level.get("id"));
                            c.add("name", level.getAsJsonObject("discountCardView").get("name"));
                            c.add("discountCardClassView", cls.get("discountCardClassView"));
                            c.add("discountCardView", level.get("discountCardView"));
                            h.put("cardVoucher", c);
                        }
                    }
                }
                return Handlers.envelope(0);
            }
            case "TASKS": {
                JsonObject env = h.reply(r, req, 0, h.query(r, req, null));
                JsonObject sign = new JsonObject();
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                sign.addProperty("status", Handlers.eq(me.get("signInDate"), today));
                sign.addProperty("count", Handlers.num(me.get("signInCount")));
                sign.addProperty("index", Handlers.num(me.get("signInCount")));
                sign.addProperty("score", rule(h, "signInScore"));
                env.add("signIn", sign);
                env.addProperty("score", Handlers.num(me.get("score")));
                return env;
            }
            case "SUGGEST": {
                JsonArray words = new JsonArray();
                String kw = req.s("keyword").toLowerCase();
                for (String coll : r.coll.split("\\+")) {
                    for (JsonObject rec : h.all(coll)) {
                        for (String f : new String[]{"name", "signName", "shortTitleCn", "fullTitleCn", "title"}) {
                            String v = Handlers.str(rec.get(f));
                            if (!kw.isEmpty() && v.toLowerCase().contains(kw) && words.size() < 10 && !words.contains(rec.get(f))) {
                                words.add(v);
                            }
                        }
                    }
                }
                // The subcategories the keyword names, or that hold a business it names.
                JsonArray subs = new JsonArray();
                if (!kw.isEmpty()) {
                    List<JsonObject> named = new ArrayList<>();
                    for (JsonObject b : h.all("business")) {
                        if ((Handlers.str(b.get("name")) + "\n" + Handlers.str(b.get("signName"))).toLowerCase().contains(kw)) {
                            named.add(b);
                        }
                    }
                    for (JsonObject c : h.all("category")) {
                        for (JsonElement e : c.has("subCategories") ? c.getAsJsonArray("subCategories") : new JsonArray()) {
                            JsonObject sub = e.getAsJsonObject();
                            boolean related = Handlers.str(sub.get("name")).toLowerCase().contains(kw);
                            for (JsonObject b : named) {
                                related |= Handlers.eq(b.get("subCategoryIds"), Handlers.str(sub.get("id")));
                            }
                            if (related && !subs.contains(sub.get("name"))) {
                                subs.add(sub.get("name"));
                            }
                        }
                    }
                }
                JsonObject o = new JsonObject();
                o.add("suggestions", words);
                o.add("subCategories", subs);
                return o;
            }
            case "BUSINESS_INFO": {
                // The business; with businessOldIds one of its saved edits (business/Info/apply), as a record of that business.
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject b : h.byIds(r, req, true)) {
                    JsonObject o = b.deepCopy();
                    JsonObject edit = h.get("businessInfo", Handlers.num(req.s("businessOldIds")));
                    if (edit != null) {
                        for (String k : edit.keySet()) { // the shop-front photos the form sends (facadePhotoes) under the name the record is read by
                            o.add(k.equals("facadePhotoes") ? "facadePhotos" : k, edit.get(k));
                        }
                        o.add("businessId", b.get("id"));
                    }
                    out.add(o);
                }
                return h.reply(r, req, 0, out);
            }
            case "SERVICE_DETAIL": {
                // A service group as bought for one business: the business it is for comes with it (businessDetailView).
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject g : h.byIds(r, req, true)) {
                    JsonObject o = g.deepCopy();
                    o.add("businessDetailView", h.get("business", Handlers.num(req.s("businessId"))));
                    out.add(o);
                }
                return h.reply(r, req, 0, out);
            }
            case "BUSINESS_DETAIL": {
                // A business carries its published promotions and announcements (not those approved and yet to be published), as the detail screen shows them;
                // an announcement only from its start date to the end of its end date (both midnights, as the form sends them).
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject b : h.byIds(r, req, true)) {
                    JsonObject o = bookmarked(h, me, r.opt.get("bookmark"), b);
                    JsonArray promotions = new JsonArray();
                    for (JsonObject p : h.all("promotion")) {
                        if (Handlers.eq(p.get("businessId"), Handlers.str(b.get("id"))) && Handlers.eq(p.get("status"), "PUBLISHED")) {
                            promotions.add(p);
                        }
                    }
                    o.add("promotions", promotions);
                    JsonArray announcements = new JsonArray();
                    for (JsonObject a : h.all("announcement")) {
                        if (Handlers.eq(a.get("businessId"), Handlers.str(b.get("id"))) && Handlers.eq(a.get("status"), "PUBLISHED")
                                && Handlers.num(a.get("startDate")) <= System.currentTimeMillis() && System.currentTimeMillis() < Handlers.num(a.get("endDate")) + 86400000L) {
                            announcements.add(a);
                        }
                    }
                    o.add("announcements", announcements);
                    out.add(o);
                }
                return h.reply(r, req, 0, out);
            }
            case "PLACE_DETAIL": {
                // A map place's detail by its kind (the "type" asked): kinds named in the options
                // (kind=collection) are read from their own collection, the others from the route's.
                Handlers.Route place = r;
                if (r.opt.containsKey(req.s("type"))) {
                    place = new Handlers.Route();
                    place.coll = r.opt.get(req.s("type"));
                    place.keys.addAll(r.keys);
                }
                return h.reply(place, req, 0, h.byIds(place, req, true));
            }
            case "THEMATIC_MAP": { // the maps, each with those of its businesses that the search names, counted and paged
                JsonObject crit = Handlers.criteria(req);
                JsonArray maps = new JsonArray();
                for (JsonObject m : Handlers.byIndex(h.all(r.coll))) {
                    List<JsonObject> found = new ArrayList<>();
                    for (JsonElement b : m.has("businesses") ? m.getAsJsonArray("businesses") : new JsonArray()) {
                        if (Handlers.matches(b.getAsJsonObject(), crit)) {
                            found.add(b.getAsJsonObject());
                        }
                    }
                    JsonObject shown = m.deepCopy();
                    shown.addProperty("totalElements", found.size());
                    shown.add("businesses", Handlers.array(Handlers.slice(found, Handlers.paging(req))));
                    maps.add(shown);
                }
                JsonObject env = Handlers.envelope(0);
                env.add("thematicMaps", maps);
                return env;
            }
            case "DISCUSSES": {
                // Reviews with their classes ("faces"): each class of the seed with the number of the
                // found reviews of its type (a class without a type holds them all); a type asks for one class.
                String type = Handlers.str(Handlers.criteria(req).get("type"));
                List<JsonObject> found = h.query(r, req, me);
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject d : found) {
                    if (type.isEmpty() || Handlers.eq(d.get("type"), type)) {
                        shown.add(d);
                    }
                }
                JsonArray classes = new JsonArray();
                for (JsonObject c : Handlers.byIndex(h.all("discussClass"))) {
                    int count = 0;
                    for (JsonObject d : found) {
                        count += Handlers.str(c.get("classification")).isEmpty() || Handlers.eq(d.get("type"), Handlers.str(c.get("classification"))) ? 1 : 0;
                    }
                    JsonObject x = c.deepCopy();
                    x.addProperty("count", count);
                    classes.add(x);
                }
                JsonObject faces = new JsonObject();
                faces.add("classifications", classes);
                JsonObject env = h.reply(r, req, 0, shown);
                env.add("faces", faces);
                return env;
            }
            case "STRATEGY_DETAIL": {
                // A guide's detail: each open is counted as a view (broCount); its comments are read with their likes (liked()).
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject guide : h.byIds(r, req, true)) {
                    guide.addProperty("broCount", Handlers.num(guide.get("broCount")) + 1);
                    JsonObject o = guide.deepCopy();
                    JsonArray views = new JsonArray();
                    for (JsonElement v : guide.has("discussViews") ? guide.getAsJsonArray("discussViews") : new JsonArray()) {
                        views.add(liked(h, me, v.getAsJsonObject()));
                    }
                    o.add("discussViews", views);
                    shown.add(o);
                }
                return h.reply(r, req, 0, shown);
            }
            case "STRATEGY_REPLY": {
                // A member's comment on a guide (pid), kept with the guide where its detail reads them (discussViews).
                JsonObject form = req.obj("replyForm");
                JsonObject guide = h.get(r.coll, Handlers.num(form.get("pid")));
                if (guide == null) {
                    return Handlers.envelope(404);
                }
                JsonArray views = guide.has("discussViews") ? guide.getAsJsonArray("discussViews") : new JsonArray();
                JsonObject d = new JsonObject();
                d.add("content", form.get("content"));
                d.add("user", author(me));
                d.addProperty("floor", views.size() + 1);
                d.addProperty("publishTime", System.currentTimeMillis());
                views.add(h.put("strategyDiscuss", d));
                guide.add("discussViews", views);
                guide.addProperty("discussCount", views.size()); // the comments its rows count
                return Handlers.envelope(0);
            }
            case "DISCUSS": {
                // A member's review of a business, or a reply to one (pid), stamped with its author, floor and time as they are
                // read (user, floor, publishTime), like the guide replies; a review's stars (scope) are the mean of the scores sent.
                // A review of an order goes to the order's merchant (businessAdminId), with its order line (orderName, orderPurchaseType);
                // a reply is kept with its review or guide comment (replies).
                JsonObject rec = h.save(r, Handlers.payload(req), req, me);
                rec.add("user", author(me));
                JsonObject order = h.get("order", Handlers.num(rec.get("orderId")));
                if (!rec.has("businessAdminId") && order != null) {
                    rec.add("businessAdminId", order.get("businessAdminId"));
                }
                if (order != null) {
                    fill(rec, order, "orderPurchaseType:purchaseType");
                    fill(rec, orEmpty(order.getAsJsonObject("productView")), "orderName:projectName");
                }
                JsonObject review = h.get("discuss", Handlers.num(rec.get("pid")));
                for (JsonObject guide : review == null ? h.all("strategy") : Collections.<JsonObject>emptyList()) { // or a guide's comment
                    for (JsonElement v : guide.has("discussViews") ? guide.getAsJsonArray("discussViews") : new JsonArray()) {
                        review = Handlers.eq(v.getAsJsonObject().get("id"), Handlers.str(rec.get("pid"))) ? v.getAsJsonObject() : review;
                    }
                }
                if (review != null) {
                    JsonArray replies = review.has("replies") ? review.getAsJsonArray("replies") : new JsonArray();
                    replies.add(rec);
                    review.add("replies", replies);
                }
                int floor = 0;
                for (JsonObject o : h.all(r.coll)) {
                    floor += Handlers.str(o.get("pid")).equals(Handlers.str(rec.get("pid"))) ? 1 : 0;
                }
                rec.addProperty("floor", floor);
                rec.addProperty("publishTime", System.currentTimeMillis());
                JsonArray scopes = rec.has("discussScopes") ? rec.getAsJsonArray("discussScopes") : new JsonArray();
                double sum = 0;
                for (JsonElement s : scopes) {
                    sum += Handlers.dbl(s.getAsJsonObject().get("val"));
                }
                if (scopes.size() > 0) {
                    rec.addProperty("scope", sum / scopes.size());
                }
                return Handlers.envelope(0);
            }
            case "AREA_BUSINESSES": {
                // A trading area's or building's businesses, with the facet its screens filter by:
                // the categories among them (with their icons) and the place's floors.
                List<JsonObject> found = h.query(r, req, me);
                JsonObject env = h.reply(r, req, 0, found);
                JsonArray categories = new JsonArray();
                for (JsonObject c : h.all("category")) {
                    for (JsonObject b : found) {
                        if (Handlers.values(b.get("categoryIds")).contains(Handlers.str(c.get("id"))) && !categories.contains(c)) {
                            categories.add(c);
                        }
                    }
                }
                JsonObject place = h.get("tradingArea", Handlers.num(Handlers.criteria(req).get("qfloorId")));
                JsonObject facet = new JsonObject();
                facet.add("categories", categories);
                facet.add("categoriesIcon", categories);
                facet.add("floors", place != null && place.has("floors") ? place.get("floors") : new JsonArray());
                env.add("facet", facet);
                return env;
            }
            case "APP_SEARCH": {
                // The guide's business search: open 24 hours (its hours' fullDay), bookable (its shop
                // takes bookings for a service) and bookmarked by the member whose token it names when
                // asked, with the facet its filter panel reads: the seeded subcategories and districts
                // among the businesses found.
                JsonObject crit = Handlers.criteria(req);
                JsonObject fan = h.member(Handlers.str(crit.get("myCollectionToken")));
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject b : h.query(r, req, me)) {
                    JsonObject hours = b.getAsJsonObject("openHour");
                    if ((!Handlers.eq(crit.get("fullDayOpen"), "true") || hours != null && Handlers.eq(hours.get("fullDay"), "true"))
                            && (!Handlers.eq(crit.get("bookable"), "true") || h.first("appointmentGoods", "shopsId", Handlers.str(b.get("shopsId"))) != null)
                            && (!crit.has("myCollectionToken") || bookmark(h, fan, b.get("id"), "BUSINESS") != null)) {
                        found.add(b);
                    }
                }
                JsonObject env = h.reply(r, req, 0, found);
                JsonArray subCategories = new JsonArray(), districts = new JsonArray();
                for (JsonObject c : h.all("category")) {
                    facet(found, c.getAsJsonArray("subCategories"), "subCategoryIds", subCategories);
                }
                for (JsonObject a : h.all("area")) {
                    facet(found, a.getAsJsonArray("districts"), "districtId", districts);
                }
                JsonObject facet = new JsonObject();
                facet.add("subCategories", subCategories);
                facet.add("districts", districts);
                env.add("facet", facet);
                return env;
            }
            case "JOB_SEARCH": {
                // The jobs found, with the facet their Filter panel offers: the categories,
                // districts and positions (jobs named by a job's position) that the jobs hold.
                List<JsonObject> found = h.query(r, req, me);
                JsonObject env = h.reply(r, req, 0, found);
                JsonArray categories = new JsonArray(), districts = new JsonArray(), positions = new JsonArray();
                facet(found, h.all("category"), "categoryIds", categories);
                for (JsonObject a : h.all("area")) {
                    facet(found, a.getAsJsonArray("districts"), "districtId", districts);
                }
                for (JsonObject job : found) {
                    JsonObject work = h.get("recruitment", Handlers.num(job.get("position")));
                    if (work != null) {
                        JsonObject p = new JsonObject();
                        p.add("id", work.get("id"));
                        p.add("name", work.get("title"));
                        if (!positions.contains(p)) {
                            positions.add(p);
                        }
                    }
                }
                JsonObject facet = new JsonObject();
                facet.add("categories", categories);
                facet.add("districts", districts);
                facet.add("position", positions);
                env.add("facet", facet);
                return env;
            }
            case "HOUSE_SEARCH": {
                // The houses found within the bounds asked (floor area, age in years, floor: low and TO high),
                // with the facet their Filter panel offers: the types, decorations and rooms the houses hold,
                // and the ranges the settings give for the rest.
                JsonObject crit = req.obj("criteria"), bounds = new JsonObject();
                String[][] held = {{"measureArea", "measureArea"}, {"createYearAge", "houseAge"}, {"floor", "floor"}};
                for (String[] b : held) {
                    for (String k : new String[]{b[0], b[0] + "TO"}) {
                        if (crit.has(k)) {
                            bounds.add(k, crit.remove(k));
                        }
                    }
                }
                req.p.put("criteria", crit.toString());
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject house : h.query(r, req, me)) {
                    boolean in = Handlers.str(crit.get("room")).isEmpty() || house.has("room"); // a rooms pick: only houses with rooms
                    for (String[] b : held) {
                        double v = Handlers.dbl(house.get(b[1]));
                        in &= !bounds.has(b[0]) || house.has(b[1]) && v >= Handlers.dbl(bounds.get(b[0]));
                        in &= !bounds.has(b[0] + "TO") || house.has(b[1]) && v <= Handlers.dbl(bounds.get(b[0] + "TO"));
                    }
                    if (in) {
                        found.add(house);
                    }
                }
                JsonObject env = h.reply(r, req, 0, found);
                JsonObject facet = new JsonObject();
                for (String field : new String[]{"houseType", "rentingType", "officeType", "shopsType", "renovationType", "room"}) {
                    JsonArray options = new JsonArray();
                    for (JsonObject house : found) {
                        JsonObject o = new JsonObject();
                        o.add("name", house.get(field));
                        if (house.has(field) && !options.contains(o)) {
                            options.add(o);
                        }
                    }
                    facet.add(field, options);
                }
                for (String range : new String[]{"measureAreaTo", "createYearArea", "floorArea"}) {
                    facet.add(range, h.first("setting", "name", range).get("options"));
                }
                env.add("facet", facet);
                return env;
            }
            case "COMPREHENSIVE": {
                // One list over several collections: each match carries its collection as "type"
                // and its name as "title"; businessCount counts the businesses among them.
                List<JsonObject> found = new ArrayList<>();
                int businesses = 0;
                JsonObject crit = Handlers.criteria(req);
                for (String coll : r.coll.split("\\+")) {
                    for (JsonObject rec : h.all(coll)) {
                        if (Handlers.matches(rec, crit)) {
                            JsonObject o = rec.deepCopy();
                            o.addProperty("type", coll);
                            o.add("title", rec.has("signName") ? rec.get("signName") : rec.get("name"));
                            found.add(o);
                            businesses += coll.equals("business") ? 1 : 0;
                        }
                    }
                }
                JsonObject env = h.reply(r, req, 0, found);
                env.addProperty("businessCount", businesses);
                return env;
            }
            case "GROUPED": { // groups, each with its entries in order (kids=field:collection: the entries naming it
                String[] kids = r.opt.get("kids").split(":"); // by groupId, or with :idsField those the group names)
                List<JsonObject> groups = new ArrayList<>();
                List<JsonObject> placed = new ArrayList<>(); // the entries listed in a group
                for (JsonObject g : h.query(r, req, me)) {
                    JsonArray in = new JsonArray();
                    for (JsonObject e : Handlers.byIndex(h.all(kids[1]))) {
                        if (kids.length > 2 ? Handlers.eq(g.get(kids[2]), Handlers.str(e.get("id")))
                                : Handlers.eq(e.get("groupId"), Handlers.str(g.get("id")))) {
                            in.add(e);
                            placed.add(e);
                        }
                    }
                    JsonObject o = g.deepCopy();
                    o.add(kids[0], in);
                    groups.add(o);
                }
                JsonObject env = h.reply(r, req, 0, groups);
                if (r.opt.containsKey("rest")) { // rest=name: the entries matching the request in no listed group
                    JsonObject crit = Handlers.criteria(req);
                    JsonArray rest = new JsonArray();
                    for (JsonObject e : Handlers.byIndex(h.all(kids[1]))) {
                        if (!placed.contains(e) && Handlers.matches(e, crit)) {
                            rest.add(e);
                        }
                    }
                    env.getAsJsonObject("obj").add(r.opt.get("rest"), rest);
                }
                return env;
            }
            case "INTEGRATION_GROUPS": { // a package's groups with their goods, as kept in the package (goods/goods-integration-detail)
                JsonObject pack = h.first(r.coll, "goodsId", Handlers.str(req.obj("from").get("goodsId")));
                List<JsonObject> groups = new ArrayList<>();
                for (JsonElement g : pack == null ? new JsonArray() : pack.getAsJsonArray("goodsIntegrationsGroups")) {
                    groups.add(g.getAsJsonObject());
                }
                return h.reply(r, req, 0, groups);
            }
            case "INTEGRATION_GROUP": { // a group of a package saved or deleted in the package (made on its first group)
                JsonObject f = req.obj("from");
                JsonObject pack = h.first(r.coll, "goodsId", Handlers.str(f.get("goodsId")));
                if (pack == null) {
                    pack = new JsonObject();
                    pack.add("goodsId", f.get("goodsId"));
                    pack.add("shopsId", f.get("shopsId"));
                    pack.add("goodsIntegrationsGroups", new JsonArray());
                    h.put(r.coll, pack);
                }
                return integrationPart(h, pack.getAsJsonArray("goodsIntegrationsGroups"), f, "integrationGroup",
                        "nameTC>name;index;goodsIntegrationGroupType;number;selectNumber;selectMaxNumber");
            }
            case "INTEGRATION_GOODS": { // goods of a package group saved (the goods as stored) or deleted, in its group
                JsonObject f = req.obj("from");
                for (JsonObject pack : h.all(r.coll)) {
                    for (JsonElement g : pack.getAsJsonArray("goodsIntegrationsGroups")) {
                        if (Handlers.eq(g.getAsJsonObject().get("id"), Handlers.str(f.get("groupId")))) {
                            if (!g.getAsJsonObject().has("goodsIntegrations")) {
                                g.getAsJsonObject().add("goodsIntegrations", new JsonArray());
                            }
                            JsonObject goods = h.get("goods", Handlers.num(f.get("goodsId")));
                            if (goods != null) {
                                f.add("goods", goods);
                            }
                            return integrationPart(h, g.getAsJsonObject().getAsJsonArray("goodsIntegrations"), f,
                                    "integrationGoods", "goodsId;goods;additionPrice;index");
                        }
                    }
                }
                return Handlers.envelope(404);
            }
            case "INTEGRATION_PRICES": { // the goods' inventories, each with the addition price last set for it in this package entry
                JsonObject form = req.obj("form");
                JsonObject goods = orEmpty(h.get("goods", Handlers.num(form.get("goodsId"))));
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement i : goods.has("goodsInventorys") ? goods.getAsJsonArray("goodsInventorys") : new JsonArray()) {
                    JsonObject inv = i.getAsJsonObject(), o = new JsonObject();
                    o.add("goodsInventoryId", inv.get("id"));
                    o.add("inventoryName", orEmpty(inv.getAsJsonObject("goodsSpecificationsVal")).get("name"));
                    o.add("price", inv.get("price"));
                    o.add("supCount", inv.get("supCount"));
                    o.addProperty("additionPrice", 0);
                    for (JsonObject p : Handlers.sorted(h.all(r.coll))) { // newest first
                        if (Handlers.eq(p.get("integrationId"), Handlers.str(form.get("integrationId")))
                                && Handlers.eq(p.get("inventoryId"), Handlers.str(inv.get("id")))) {
                            o.add("additionPrice", p.get("additionPrice"));
                            break;
                        }
                    }
                    out.add(o);
                }
                return h.reply(r, req, 0, out);
            }
            case "FEEDING_BIND": { // the add-ons bound to a shop category or to goods: SAVE keeps those sent, DELETE unbinds them
                JsonObject form = req.obj("from");
                List<JsonObject> to = new ArrayList<>();
                if (h.get(r.coll, Handlers.num(form.get("selfCategoryId"))) != null) {
                    to.add(h.get(r.coll, Handlers.num(form.get("selfCategoryId"))));
                }
                for (String id : Handlers.values(form.get("goodsIds"))) {
                    if (h.get("goods", Handlers.num(id)) != null) {
                        to.add(h.get("goods", Handlers.num(id)));
                    }
                }
                List<String> sent = Handlers.values(form.get("goodsFeedingIds"));
                for (JsonObject t : to) {
                    JsonArray kept = new JsonArray();
                    for (String id : Handlers.eq(form.get("operation"), "DELETE") ? Handlers.values(t.get("goodsFeedingIds")) : sent) {
                        if (!Handlers.eq(form.get("operation"), "DELETE") || !sent.contains(id)) {
                            kept.add(Handlers.num(id));
                        }
                    }
                    t.add("goodsFeedingIds", kept);
                }
                return Handlers.envelope(to.isEmpty() ? 404 : 0);
            }
            case "TABLE": { // a table group (chairGroup) or a table (chair) saved or deleted; the shop then lists its groups with their tables
                JsonObject f = req.obj("from");
                boolean group = r.coll.equals("chairGroup");
                long id = Handlers.num(f.get(group ? "groupId" : "id"));
                if ("DELETE".equals(Handlers.str(f.get("operation")))) {
                    h.coll(r.coll).remove(id);
                    for (JsonObject c : h.all("chair")) {
                        if (group && Handlers.num(c.get("groupId")) == id) {
                            h.coll("chair").remove(Handlers.num(c.get("id")));
                        }
                    }
                } else {
                    JsonObject t = h.get(r.coll, id);
                    if (t == null) {
                        t = new JsonObject();
                        if (!group) {
                            t.addProperty("code", h.digits(8)); // the code its QR link and the shop front name it by
                        }
                    }
                    for (String k : new String[]{"shopsId", "groupId", "name", "nameEN", "detail", "detailEN", "index"}) {
                        if (f.has(k) && !(group && k.equals("groupId"))) {
                            t.add(k, f.get(k));
                        }
                    }
                    h.put(r.coll, t);
                }
                JsonObject shop = h.get("shops", Handlers.num(f.get("shopsId")));
                if (shop != null) {
                    shop.add("shopsChairGroups", tables(h, Handlers.num(f.get("shopsId"))));
                }
                return Handlers.envelope(0);
            }
            case "TABLES": { // the shop's table groups, each with its tables
                JsonObject obj = new JsonObject();
                obj.add("groups", tables(h, Handlers.num(Handlers.criteria(req).get("shopsId"))));
                JsonObject env = Handlers.envelope(0);
                env.add("obj", obj);
                return env;
            }
            case "TABLE_DETAIL": { // a table by its code, with its shop and the shop's member scheme
                JsonObject t = h.first("chair", "code", req.s("code"));
                if (t == null) {
                    return Handlers.envelope(404);
                }
                JsonObject obj = new JsonObject();
                obj.add("shopsChair", t);
                obj.add("shops", orEmpty(h.get("shops", Handlers.num(t.get("shopsId")))));
                obj.add("shopsMemberBase", orEmpty(h.first("shopsMemberBase", "shopsId", Handlers.str(t.get("shopsId")))));
                JsonObject env = Handlers.envelope(0);
                env.add("obj", obj);
                return env;
            }
            case "TABLE_DISCOUNT": // a table discount: its operation is its state; it names its tables, goods and categories
                return offer(h, r, req, me, "specialStatus", "specialDiscount", "Subes", "subsIds");
            case "SURCHARGE": // a surcharge, kept as a table discount is, under the names its screens read
                return offer(h, r, req, me, "chargesStatus", "charges", "Subs", "chargesSubsIds");
            case "OWN_CATEGORIES": { // the shops, each with the goods categories its merchant made
                List<JsonObject> shops = new ArrayList<>();
                for (JsonObject s : h.query(r, req, me)) {
                    JsonObject o = s.deepCopy();
                    o.add("shopsSelfCategorys", ownCategories(h, s));
                    shops.add(o);
                }
                return h.reply(r, req, 0, shops);
            }
            case "SPECS": { // a goods' specification levels (each under the one above) and their values
                JsonObject f = req.obj("goodsFrom");
                JsonObject g = h.get("goods", Handlers.num(f.get("goodsId")));
                if (g == null) {
                    return Handlers.envelope(99999);
                }
                List<JsonObject> levels = levels(g);
                JsonObject level = null, top = null;
                for (JsonObject l : levels) {
                    level = Handlers.num(l.get("id")) == Handlers.num(f.get("specificationsId")) ? l : level;
                    top = Handlers.num(l.get("id")) == Handlers.num(f.get("specificationsTopId")) ? l : top;
                }
                boolean save = Handlers.eq(f.get("operation"), "SAVE");
                if (Handlers.eq(f.get("type"), "val")) {
                    for (JsonObject l : levels) {
                        JsonArray vals = l.getAsJsonArray("goodsSpecificationsVal");
                        for (int i = vals.size() - 1; !save && i >= 0; i--) {
                            if (Handlers.num(vals.get(i).getAsJsonObject().get("id")) == Handlers.num(f.get("specificationsValId"))) {
                                vals.remove(i);
                            }
                        }
                    }
                    if (save && level != null) {
                        JsonObject v = new JsonObject();
                        v.add("name", f.get("signNameTC"));
                        level.getAsJsonArray("goodsSpecificationsVal").add(h.put("goodsSpecificationVal", v));
                    }
                } else if (save && level != null) {
                    level.add("name", f.get("signNameTC"));
                } else if (save) {
                    JsonObject l = new JsonObject();
                    l.add("name", f.get("signNameTC"));
                    l.add("goodsSpecificationsVal", new JsonArray());
                    h.put("goodsSpecification", l);
                    JsonObject above = top != null ? top : levels.isEmpty() ? null : levels.get(levels.size() - 1);
                    if (above != null && above.has("specifications")) {
                        l.add("specifications", above.get("specifications"));
                    }
                    (above == null ? g : above).add(above == null ? "goodsSpecifications" : "specifications", l);
                } else if (level != null) { // the level goes, the one under it takes its place
                    JsonObject holder = g;
                    for (JsonObject l : levels) {
                        holder = l.get("specifications") == level ? l : holder;
                    }
                    String key = holder == g ? "goodsSpecifications" : "specifications";
                    holder.remove(key);
                    if (level.has("specifications")) {
                        holder.add(key, level.get("specifications"));
                    }
                }
                g.addProperty("isAllSpecifications", g.has("goodsSpecifications")); // bought through the picker
                return Handlers.envelope(0);
            }
            case "INVENTORY": { // stock and prices per chosen value of each level, kept as a tree of the values
                JsonObject f = req.obj("goodsFrom");
                JsonObject g = h.get("goods", Handlers.num(f.get("goodsId")));
                if (g == null) {
                    return Handlers.envelope(99999);
                }
                boolean save = Handlers.eq(f.get("operation"), "SAVE");
                for (JsonElement e : f.get("goodsInventory") instanceof JsonArray ? f.getAsJsonArray("goodsInventory") : new JsonArray()) {
                    JsonObject form = e.getAsJsonObject();
                    JsonArray path = form.getAsJsonArray("specificationsValIds");
                    JsonObject at = g;
                    List<JsonObject> trail = new ArrayList<>();
                    for (int i = 0; at != null && i < path.size(); i++) {
                        if (!at.has("goodsInventorys")) {
                            at.add("goodsInventorys", new JsonArray());
                        }
                        JsonObject next = null;
                        for (JsonElement n : at.getAsJsonArray("goodsInventorys")) {
                            next = Handlers.num(n.getAsJsonObject().getAsJsonObject("goodsSpecificationsVal").get("id")) == path.get(i).getAsLong() ? n.getAsJsonObject() : next;
                        }
                        if (next == null && save) {
                            next = new JsonObject();
                            for (JsonObject l : levels(g)) {
                                for (JsonElement v : l.getAsJsonArray("goodsSpecificationsVal")) {
                                    if (Handlers.num(v.getAsJsonObject().get("id")) == path.get(i).getAsLong()) {
                                        next.add("goodsSpecificationsVal", v);
                                    }
                                }
                            }
                            at.getAsJsonArray("goodsInventorys").add(h.put("goodsInventory", next));
                        }
                        trail.add(at);
                        at = next;
                    }
                    if (at != null && save) {
                        at.add("price", form.get("price"));
                        at.add("vipPrice", form.get("vipPrice"));
                        at.add("supCount", form.get("inventoryCount"));
                    }
                    for (int i = trail.size() - 1; at != null && !save && i >= 0; i--) {
                        trail.get(i).getAsJsonArray("goodsInventorys").remove(at); // the leaf, then the values left empty
                        at = trail.get(i).getAsJsonArray("goodsInventorys").size() == 0 && i > 0 ? trail.get(i) : null;
                    }
                }
                // goods stocked per specification are bought through their picker, as the seeded ones
                g.addProperty("isAllSpecifications", g.has("goodsInventorys") && g.getAsJsonArray("goodsInventorys").size() > 0);
                return Handlers.envelope(0);
            }
            case "STOCK_IN": { // an inbound order (new, or one taken in): stored with its forms' goods lines as a WH_ORDER form; unless it waits (draft, pending) its goods enter the warehouse's stock once
                JsonObject f = Handlers.payload(req);
                JsonObject held = f.has("purchaseOrderForms") ? null : h.get(r.coll, Handlers.num(f.get("id"))); // an order taken in: its form's lines and PART/ALL, not a type
                String was = held == null ? null : Handlers.str(held.get("status"));
                if (held != null) {
                    f.remove("purchaseOrderType");
                }
                JsonObject rec = h.save(r, f, req, me);
                JsonArray all = new JsonArray();
                for (JsonElement form : f.get("purchaseOrderForms") instanceof JsonArray ? f.getAsJsonArray("purchaseOrderForms") : new JsonArray()) {
                    JsonElement lines = form.getAsJsonObject().get("purchaseOrderGoods");
                    all.addAll(lines instanceof JsonArray ? lines.getAsJsonArray() : new JsonArray());
                }
                if (held == null) {
                    rec.add("purchaseOrderGoods", all);
                } else if (rec.get("purchaseOrderGoods") instanceof JsonArray) {
                    all = rec.getAsJsonArray("purchaseOrderGoods");
                }
                whLines(h, r, rec);
                String status = Handlers.str(rec.get("status"));
                if (!status.equals("DRAFT") && !status.equals("WAREHOUSINGLONG") && !status.equals(was)) {
                    for (JsonElement line : all) {
                        JsonObject g = line.getAsJsonObject();
                        for (JsonObject stock : h.all("whGoods")) {
                            if (Handlers.eq(stock.get("warehouseId"), Handlers.str(f.get("warehouseId"))) && Handlers.eq(stock.get("goodsId"), Handlers.str(g.get("goodsStuffId")))) {
                                stock.addProperty("purchaseCount", Handlers.num(stock.get("purchaseCount")) + Handlers.num(g.get("purchaseCount")));
                            }
                        }
                    }
                }
                JsonObject env = Handlers.envelope(0);
                env.add("id", rec.get("id"));
                return env;
            }
            case "WH_GOODS": { // the warehouse goods as the goods picker reads them: code and stock under numberIndex and invCount
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject g : h.query(r, req, me)) {
                    JsonObject o = g.deepCopy();
                    fill(o, g, "numberIndex:goodsNumberIndex", "invCount:purchaseCount");
                    out.add(o);
                }
                return h.reply(r, req, 0, out);
            }
            case "WH_ORDER": { // a purchase order, return or loss report: stored as posted, each goods line with what its detail reads of the goods
                JsonObject rec = h.save(r, Handlers.payload(req), req, me);
                whLines(h, r, rec);
                JsonObject env = Handlers.envelope(0);
                env.add("id", rec.get("id"));
                return env;
            }
            // ------------------------------------------------------------ mall layout
            case "MALL_LAYOUT": { // a shop's mall page: SAVE stores its modules as they are read back, PUBLISH/DOWN switch it
                JsonObject f = req.obj("from");
                JsonObject page = h.get(r.coll, Handlers.num(f.get("id")));
                if (page == null) { // no id sent (the editor's form keeps 0 after its first SAVE): the shop's own page
                    page = h.first(r.coll, "shopsId", Handlers.str(f.get("shopsId")));
                }
                if (page == null) {
                    page = new JsonObject();
                    page.addProperty("shopsId", Handlers.num(f.get("shopsId")));
                    page.addProperty("businessAdminId", Handlers.num(req.s("businessAdminId")));
                    page.addProperty("dataStatus", "APPLY");
                    page.addProperty("createTime", System.currentTimeMillis());
                    h.put(r.coll, page);
                }
                String op = Handlers.str(f.get("operation"));
                if (op.equals("SAVE")) {
                    List<JsonObject> items = new ArrayList<>();
                    for (JsonElement e : f.has("mallAssemblys") ? f.getAsJsonArray("mallAssemblys") : new JsonArray()) {
                        JsonObject a = e.getAsJsonObject();
                        JsonObject item = h.get(r.coll + "/item", Handlers.num(a.get("id")));
                        if ("DELETE".equals(Handlers.str(a.get("operation")))) {
                            h.coll(r.coll + "/item").remove(Handlers.num(a.get("id")));
                            continue;
                        }
                        item = item != null ? item : new JsonObject();
                        item.add("title", a.get("title"));
                        item.add("index", a.get("index"));
                        item.add("uiData", com.google.gson.JsonParser.parseString(Handlers.str(a.get("uiData"))));
                        item.add("shoppingMallAssemblyTemplateId", a.get("assemblyTemplateId"));
                        for (JsonObject g : h.all("mallAssembly/group")) { // the template, as the picker lists it
                            for (JsonElement t : g.getAsJsonArray("shoppingMallAssemblyTemplates")) {
                                if (Handlers.eq(t.getAsJsonObject().get("id"), Handlers.str(a.get("assemblyTemplateId")))) {
                                    item.add("shoppingMallAssemblyTemplate", t);
                                }
                            }
                        }
                        items.add(h.put(r.coll + "/item", item));
                    }
                    page.add("shoppingMallAssemblys", Handlers.array(Handlers.byIndex(items)));
                } else {
                    page.addProperty("dataStatus", op.equals("PUBLISH") ? "PUBLISH" : "DOWN");
                }
                page.addProperty("updateTime", System.currentTimeMillis());
                JsonObject env = Handlers.envelope(0);
                JsonObject obj = new JsonObject();
                obj.add("id", page.get("id"));
                env.add("obj", obj);
                return env;
            }
            case "SHOP_INDEX": { // a shop as its front reads it, with its business, and its mall page once published
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject shop : h.byIds(r, req, true)) {
                    JsonObject o = shop.deepCopy();
                    JsonObject business = h.get("business", Handlers.num(shop.get("businessId")));
                    if (!o.has("business") && business != null) {
                        o.add("business", business);
                    }
                    o.add("shopsSelfCategorys", ownCategories(h, shop)); // its front's category column
                    found.add(o);
                }
                JsonObject env = h.reply(r, req, 0, found);
                for (JsonObject sm : h.all("shopsMember")) { // the caller's card at this shop, so that its front knows the member
                    if (me != null && !found.isEmpty() && Handlers.eq(sm.get("shopsId"), Handlers.str(found.get(0).get("id")))
                            && Handlers.eq(sm.get("memberId"), Handlers.str(me.get("id")))) {
                        env.getAsJsonObject("obj").add("shopsMember", sm);
                    }
                }
                for (JsonObject p : h.all("mallAssembly")) {
                    if (!found.isEmpty() && Handlers.eq(p.get("shopsId"), Handlers.str(found.get(0).get("id")))
                            && Handlers.eq(p.get("dataStatus"), "PUBLISH")) {
                        env.getAsJsonObject("obj").add("mallAssembly", p);
                    }
                }
                return env;
            }
            case "SHOPS_INFO": { // a shop's info form; its address and position are read back under location
                JsonObject data = Handlers.payload(req);
                if (Handlers.str(data.get("areaRangeLaLo")).trim().isEmpty()) {
                    data.addProperty("areaRangeLaLo", ""); // the form's blank range: none
                }
                JsonObject shop = h.save(r, data, req, me);
                if (data.get("deliveryMethodForm") instanceof JsonArray) { // the ways ticked, as the shop's ways (goodsDeliveryMethods) with their method
                    for (JsonElement w : data.getAsJsonArray("deliveryMethodForm")) {
                        h.put("goodsDeliveryMethod", w.getAsJsonObject()).add("deliveryMethodView", h.get("deliveryMethod", Handlers.num(w.getAsJsonObject().get("deliveryMethodId"))));
                    }
                    shop.add("goodsDeliveryMethods", data.get("deliveryMethodForm"));
                }
                JsonObject address = new JsonObject();
                address.add("addressCn", shop.get("textCn"));
                address.add("addressEn", shop.get("textCn")); // the one address the form gives
                JsonObject location = new JsonObject();
                location.add("latitude", shop.get("latitude"));
                location.add("longitude", shop.get("longitude"));
                location.add("address", address);
                shop.add("location", location);
                return h.reply(r, req, 0, Collections.singletonList(shop));
            }
            case "HOUSE": { // a house form saved; its listing is read back with the property's basics under housePropertyBasicView, the address (form addressTC/addressEN) and district (form areaId) under its location
                JsonObject house = h.save(r, Handlers.payload(req), req, me);
                for (String f : house.has("apartment") ? new String[]{"room", "office", "toilet", "balcony"} : new String[0]) {
                    JsonElement v = house.getAsJsonObject("apartment").get(f); // the layout, read where listings hold it
                    house.remove(f);
                    if (v != null) {
                        house.add(f, v);
                    }
                }
                JsonObject basics = house.deepCopy();
                basics.remove("housePropertyBasicView");
                JsonObject address = new JsonObject();
                address.add("addressCn", house.has("addressTC") ? house.get("addressTC") : house.get("addressEN"));
                address.add("addressEn", house.has("addressEN") ? house.get("addressEN") : house.get("addressTC"));
                JsonObject location = new JsonObject();
                location.add("latitude", house.get("latitude"));
                location.add("longitude", house.get("longitude"));
                location.add("address", address);
                for (JsonObject a : h.all("area")) { // the form's areaId is a district of an area
                    for (JsonElement d : a.getAsJsonArray("districts")) {
                        if (Handlers.num(d.getAsJsonObject().get("id")) == Handlers.num(house.get("areaId"))) {
                            location.add("districtView", d);
                        }
                    }
                }
                basics.add("location", location);
                house.add("housePropertyBasicView", basics);
                return h.reply(r, req, 0, Collections.singletonList(house));
            }
            case "CLAUSE": { // a shop's clause added, edited or deleted; the shop carries its clauses
                JsonObject data = Handlers.payload(req);
                List<JsonObject> found;
                if (req.path.endsWith("-delete")) {
                    found = h.byIds(r, req, false);
                    for (JsonObject c : found) {
                        h.coll(r.coll).remove(Handlers.num(c.get("id")));
                    }
                } else {
                    found = Collections.singletonList(h.save(r, data, req, me));
                }
                JsonObject shop = h.get("shops", Handlers.num(data.get("shopsId")));
                if (shop != null) {
                    JsonArray clauses = new JsonArray();
                    for (JsonObject c : h.all(r.coll)) {
                        if (Handlers.eq(c.get("shopsId"), Handlers.str(shop.get("id")))) {
                            clauses.add(c);
                        }
                    }
                    shop.add("shopsClauses", clauses);
                }
                return h.reply(r, req, found.isEmpty() ? 404 : 0, found);
            }
            case "GOODS_PRINTS": { // the prints a goods item is bound to, kept on the goods
                JsonObject goods = h.get("goods", Handlers.num(Handlers.field(req, "goodsId")));
                if (goods == null) {
                    return Handlers.envelope(404);
                }
                JsonElement ids = Handlers.field(req, "coupletIds");
                goods.add("coupletIds", ids != null ? ids : new JsonArray());
                return h.reply(r, req, 0, Collections.singletonList(goods));
            }
            case "GOODS_PRINTS_DETAIL": { // the business's equipment, each print marked when the goods is bound to it
                JsonObject goods = h.get("goods", Handlers.num(Handlers.field(req, "goodsId")));
                List<String> bound = goods != null ? Handlers.values(goods.get("coupletIds")) : new ArrayList<String>();
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject e : h.all(r.coll)) {
                    if (Handlers.eq(e.get("businessId"), Handlers.str(Handlers.field(req, "businessId")))) {
                        JsonObject o = e.deepCopy();
                        for (JsonElement p : o.has("equipmentPrints") ? o.getAsJsonArray("equipmentPrints") : new JsonArray()) {
                            p.getAsJsonObject().addProperty("isSelect", bound.contains(Handlers.str(p.getAsJsonObject().get("id"))));
                        }
                        out.add(o);
                    }
                }
                return h.reply(r, req, 0, out);
            }
            default:
                throw new IllegalStateException("no handler for op " + r.op);
        }
    }

    private static JsonObject session(Handlers h, JsonObject m, int code) {
        JsonObject info = m.deepCopy();
        info.remove("password");
        info.add("memberId", m.get("id"));
        JsonObject data = new JsonObject();
        data.addProperty("token", h.login(m));
        data.add("memberInfo", info);
        JsonObject env = Handlers.envelope(code);
        env.add("data", data);
        return env;
    }

    /** Stores a points record of the shop member, as the card's Points page and the console's points records (asked for by businessAdminId) read it; the record detail reads its time as stored_time. */
    private static JsonObject pointRecord(Handlers h, JsonObject sm, long point, JsonElement pointType, String source) {
        JsonObject rec = new JsonObject();
        rec.add("businessAdminId", sm.get("businessAdminId"));
        rec.add("shopsId", sm.get("shopsId"));
        rec.add("shopsMemberId", sm.get("id"));
        rec.addProperty("point", point);
        rec.add("pointType", pointType);
        rec.addProperty("pointSourceType", source);
        rec.addProperty("stored_time", System.currentTimeMillis());
        return h.put("pointRecord", rec);
    }

    /** The member whose account is the phone or e-mail, or who bound it after registering. */
    private static JsonObject byAccount(Handlers h, String account) {
        JsonObject m = h.first("member", "account", account);
        return m != null ? m : h.first("member", account.contains("@") ? "email" : "phone", account);
    }

    private static JsonObject byAuth(Handlers h, StandInServer.Req req) {
        return req.s("authId").isEmpty() ? null : h.first("member", "auth" + req.s("authType"), req.s("authId"));
    }

    /** The member's own assistants, or the seed's default ones (setting "myAbout") for a guest or a member who chose none yet. */
    private static JsonArray myAbout(Handlers h, JsonObject me) {
        JsonArray groups = new JsonArray();
        List<JsonObject> chosen = new ArrayList<>();
        JsonObject defaults = h.first("setting", "name", "myAbout");
        JsonElement ids = me != null && me.has("myAbout") ? me.get("myAbout") : defaults == null ? null : defaults.get("ids");
        for (String id : Handlers.values(ids)) {
            JsonObject a = h.get("assistant", Handlers.num(id));
            if (a != null) {
                chosen.add(a);
            }
        }
        if (!chosen.isEmpty()) {
            JsonObject g = new JsonObject();
            if (defaults != null) {
                g.add("title", defaults.get("title"));
            }
            g.add("assistants", Handlers.array(chosen));
            groups.add(g);
        }
        return groups;
    }

    private static JsonObject adminUser(Handlers h, JsonObject admin, JsonObject member) {
        for (JsonObject u : h.all("adminUser")) {
            if (Handlers.eq(u.get("businessAdminId"), Handlers.str(admin.get("id"))) && Handlers.eq(u.get("memberId"), Handlers.str(member.get("id")))) {
                return u;
            }
        }
        return null;
    }

    /** An authorized member as the app reads it: its own id as businessAdminId, its group, the member's names and the group's permissions. */
    private static JsonObject staff(Handlers h, JsonObject u) {
        JsonObject x = u.deepCopy();
        x.add("businessAdminId", u.get("id"));
        x.add("userGroupId", u.get("groupId"));
        JsonObject m = orEmpty(h.get("member", Handlers.num(u.get("memberId"))));
        for (String k : new String[]{"nickName", "phone", "email", "avatar"}) {
            if (m.has(k)) {
                x.add(k, m.get(k));
            }
        }
        JsonArray perms = new JsonArray();
        for (JsonObject p : h.all("permission")) {
            if (Handlers.eq(p.get("groupId"), Handlers.str(u.get("groupId")))) {
                perms.add(p);
            }
        }
        x.add("permissions", perms);
        return x;
    }

    /** Saves (the fields named, "from>to" renamed) or deletes the part of a package that the form names by id; a new part takes its id from the collection given. */
    private static JsonObject integrationPart(Handlers h, JsonArray parts, JsonObject f, String ids, String fields) {
        JsonObject part = null;
        for (JsonElement e : parts) {
            part = Handlers.eq(e.getAsJsonObject().get("id"), Handlers.str(f.get("id"))) ? e.getAsJsonObject() : part;
        }
        if (Handlers.eq(f.get("operation"), "DELETE")) {
            return Handlers.envelope(part != null && parts.remove(part) ? 0 : 404);
        }
        if (part == null) {
            part = new JsonObject();
            h.put(ids, part);
            parts.add(part);
        }
        for (String n : fields.split(";")) {
            if (f.has(n.split(">")[0])) {
                part.add(n.substring(n.indexOf('>') + 1), f.get(n.split(">")[0]));
            }
        }
        JsonObject env = Handlers.envelope(0);
        JsonObject obj = new JsonObject();
        obj.add("id", part.get("id"));
        env.add("obj", obj);
        return env;
    }

    private static JsonObject orEmpty(JsonObject o) {
        return o == null ? new JsonObject() : o;
    }

    private static long rule(Handlers h, String name) {
        JsonObject s = h.first("setting", "name", name);
        return s == null ? 0 : Handlers.num(s.get("value"));
    }

    private static void score(Handlers h, JsonObject me, long delta, String title, String target) {
        me.addProperty("score", Handlers.num(me.get("score")) + delta);
        JsonObject rec = new JsonObject();
        rec.add("memberId", me.get("id"));
        rec.addProperty("score", Math.abs(delta));
        rec.addProperty("type", delta >= 0 ? "INCOME" : "EXPENDITURE");
        rec.add("scoreType", rec.get("type"));
        rec.addProperty("title", title);
        rec.addProperty("targetLocal", target);
        rec.addProperty("createTime", System.currentTimeMillis());
        rec.addProperty("showTime", Handlers.now());
        h.put("score", rec);
    }

    /** Creates an order from purchaseForm: items from goods (or a promotion), total from stored prices. */
    /** Adds to, takes from or deletes the member's cart lines; a line is one goods with its specification and add-ons. */
    private static JsonElement cart(Handlers h, JsonObject f, JsonObject me) {
        String op = Handlers.str(f.get("opertionType"));
        if (op.equals("DELETE")) {
            JsonArray ids = f.get("ids") instanceof JsonArray ? f.getAsJsonArray("ids") : new JsonArray();
            if (f.has("id")) {
                ids.add(f.get("id"));
            }
            for (JsonElement id : ids) {
                JsonObject line = h.get("cart", id.getAsLong());
                if (line != null && me != null && Handlers.num(line.get("memberId")) == Handlers.num(me.get("id"))) {
                    h.coll("cart").remove(id.getAsLong());
                }
            }
            return Handlers.envelope(0);
        }
        JsonObject goods = h.get("goods", Handlers.num(f.get("goodsId")));
        if (goods == null || me == null) {
            return Handlers.envelope(200002);
        }
        // a package's picks come as goodsIntegrationIds or, from the picker, as integrationForm entries; other goods have none
        JsonArray picked = f.get("goodsIntegrationIds") instanceof JsonArray ? f.getAsJsonArray("goodsIntegrationIds") : new JsonArray();
        for (JsonElement e : f.get("integrationForm") instanceof JsonArray ? f.getAsJsonArray("integrationForm") : new JsonArray()) {
            picked.add(e.getAsJsonObject().get("goodsIntegrationId"));
        }
        if (h.first("integration", "goodsId", Handlers.str(goods.get("id"))) == null) {
            picked = new JsonArray();
        }
        String key = Handlers.num(f.get("goodsId")) + "/" + Handlers.num(f.get("inventoryId")) + "/" + f.get("feedingIds")
                + "/" + picked + "/" + Handlers.str(f.get("remark"));
        JsonObject line = null;
        for (JsonObject l : h.all("cart")) {
            if (key.equals(Handlers.str(l.get("key"))) && Handlers.num(l.get("memberId")) == Handlers.num(me.get("id"))) {
                line = l;
            }
        }
        long count = (line == null ? 0 : Handlers.num(line.get("count")))
                + (op.equals("SUBTRACT") ? -1 : 1) * Math.max(1, Handlers.num(f.get("count")));
        if (count <= 0) {
            if (line != null) {
                h.coll("cart").remove(Handlers.num(line.get("id")));
            }
            return Handlers.envelope(0);
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("key", key);
            line.add("memberId", me.get("id"));
            line.add("goodsId", goods.get("id"));
            line.addProperty("goodsInventoryId", Handlers.num(f.get("inventoryId")));
            line.add("feedingIds", f.get("feedingIds"));
            line.add("goodsIntegrationIds", picked);
            line.add("remark", f.get("remark"));
            JsonObject inv = inventory(goods, Handlers.num(f.get("inventoryId")));
            line.add("price", (inv != null ? inv : goods).get("price"));
            for (JsonElement g : packageGroups(h, goods, picked)) { // a package costs its price plus the picks' addition prices
                for (JsonElement i : g.getAsJsonObject().getAsJsonArray("goodsIntegrations")) {
                    line.addProperty("price", cents(Handlers.dbl(line.get("price")) + Handlers.dbl(i.getAsJsonObject().get("additionPrice"))));
                }
            }
            line.addProperty("createTime", System.currentTimeMillis());
        }
        line.addProperty("count", count);
        h.put("cart", line);
        return Handlers.envelope(0);
    }

    /** The package goods' groups (its goods-integration-detail record), each with only the picked items. */
    private static JsonArray packageGroups(Handlers h, JsonObject goods, JsonArray picked) {
        JsonArray out = new JsonArray();
        JsonObject pack = h.first("integration", "goodsId", Handlers.str(goods.get("id")));
        if (pack == null || picked.size() == 0 || !(pack.get("goodsIntegrationsGroups") instanceof JsonArray)) {
            return out;
        }
        for (JsonElement g : pack.getAsJsonArray("goodsIntegrationsGroups")) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement i : group.getAsJsonArray("goodsIntegrations")) {
                if (picked.contains(i.getAsJsonObject().get("id"))) {
                    items.add(i);
                }
            }
            group.add("goodsIntegrations", items);
            out.add(group);
        }
        return out;
    }

    /** The goods' specification levels, top first (each holds the next under "specifications"). */
    private static List<JsonObject> levels(JsonObject goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement l = goods.get("goodsSpecifications"); l instanceof JsonObject; l = l.getAsJsonObject().get("specifications")) {
            out.add(l.getAsJsonObject());
        }
        return out;
    }

    /** The goods' inventory (a specification leaf) with the id, or null. */
    private static JsonObject inventory(JsonObject goods, long id) {
        List<JsonElement> todo = new ArrayList<>();
        if (goods.has("goodsInventorys")) {
            goods.getAsJsonArray("goodsInventorys").forEach(todo::add);
        }
        while (id > 0 && !todo.isEmpty()) {
            JsonObject inv = todo.remove(0).getAsJsonObject();
            if (Handlers.num(inv.get("id")) == id) {
                return inv;
            }
            if (inv.has("goodsInventorys")) {
                inv.getAsJsonArray("goodsInventorys").forEach(todo::add);
            }
        }
        return null;
    }

    /** The goods categories that the shop's merchant made. */
    private static JsonArray ownCategories(Handlers h, JsonObject shop) {
        JsonArray own = new JsonArray();
        for (JsonObject c : h.all("selfCategory")) {
            if (Handlers.num(c.get("shopsId")) == Handlers.num(shop.get("id"))) {
                own.add(c);
            }
        }
        return own;
    }

    /** The member's cart lines that hold an order line's goods in its size. */
    private static List<JsonObject> cartLines(Handlers h, JsonObject me, JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject line : h.all("cart")) {
            if (Handlers.num(line.get("memberId")) == Handlers.num(me.get("id"))
                    && Handlers.num(line.get("goodsId")) == Handlers.num(g.get("goodsId"))
                    && Handlers.num(line.get("goodsInventoryId")) == Handlers.num(g.get("inventoryId"))) {
                out.add(line);
            }
        }
        return out;
    }

    /** The prices a goods line adds to its unit: its add-ons (goodsFeedingIds) and a package's picks (goodsIntegrationIds or goodsIntegrations). */
    private static double additions(Handlers h, JsonObject goods, JsonObject line) {
        double sum = 0;
        for (String id : Handlers.values(line.get("goodsFeedingIds"))) { // the goods' own add-on, else the shop's
            JsonObject fd = h.get("goodsFeeding", Handlers.num(id));
            for (JsonElement own : goods.get("goodsFeeding") instanceof JsonArray ? goods.getAsJsonArray("goodsFeeding") : new JsonArray()) {
                fd = Handlers.eq(own.getAsJsonObject().get("id"), id) ? own.getAsJsonObject() : fd;
            }
            sum += fd == null ? 0 : Handlers.dbl(fd.get("price"));
        }
        JsonArray picked = line.get("goodsIntegrationIds") instanceof JsonArray ? line.getAsJsonArray("goodsIntegrationIds").deepCopy() : new JsonArray();
        for (JsonElement e : line.get("goodsIntegrations") instanceof JsonArray ? line.getAsJsonArray("goodsIntegrations") : new JsonArray()) {
            picked.add(e.getAsJsonObject().get("goodsIntegrationId"));
        }
        for (JsonElement g : packageGroups(h, goods, picked)) {
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("goodsIntegrations")) {
                sum += Handlers.dbl(i.getAsJsonObject().get("additionPrice"));
            }
        }
        return sum;
    }

    private static JsonElement order(Handlers h, StandInServer.Req req, JsonObject me) {
        JsonObject f = req.obj("purchaseForm");
        JsonArray items = new JsonArray();
        double total = 0;
        long pieces = 0; // the goods' pieces, each line's count summed, as the order lists' "共N件" reads them
        JsonArray forms = f.has("goodsForms") && f.get("goodsForms").isJsonArray() ? f.getAsJsonArray("goodsForms") : new JsonArray();
        if (forms.size() == 0 && f.has("promotionId")) {
            JsonObject one = new JsonObject();
            one.add("promotionId", f.get("promotionId"));
            one.addProperty("count", Math.max(1, Handlers.num(f.get("count"))));
            forms.add(one);
        }
        if (forms.size() == 0 && f.has("priceId")) {
            return servicePackage(h, f, me);
        }
        if (forms.size() == 1 && !forms.get(0).getAsJsonObject().has("goodsId") && !forms.get(0).getAsJsonObject().has("promotionId")
                && h.get("shopsMember", Handlers.num(f.get("shopsMemberId"))) != null) {
            return storedValue(h, f, forms.get(0).getAsJsonObject(), me);
        }
        if (forms.size() == 0) {
            return Handlers.envelope(200001);
        }
        JsonObject shop = null;
        boolean appointment = false;
        for (JsonElement e : forms) {
            JsonObject g = e.getAsJsonObject();
            JsonObject booked = h.get("appointmentGoods", Handlers.num(g.get("shopsAppointmentGoodsId")));
            if (booked != null) { // a booking: the appointment goods name the shop's goods
                g.add("goodsId", booked.get("goodsId"));
            }
            JsonObject sale = h.get("goodsEvent", Handlers.num(g.get("goodsEventId")));
            if (sale != null) { // a flash sale's line: its goods at the sale's price
                g.add("goodsId", sale.get("goodsId"));
                g.add("freePrice", sale.get("price"));
            }
            JsonObject src = g.has("goodsId") ? h.get("goods", Handlers.num(g.get("goodsId")))
                    : h.get("promotion", Handlers.num(g.get("promotionId")));
            if (src == null) {
                return Handlers.envelope(200001);
            }
            long count = Math.max(1, Handlers.num(g.get("count")));
            JsonObject inv = inventory(src, Handlers.num(g.get("inventoryId"))); // the line's size, as the order's goods rows read it
            double price = cents(g.has("freePrice") ? Handlers.dbl(g.get("freePrice"))
                    : f.has("promotionAssembleId") && src.has("promotionAssembleView") ? Handlers.dbl(src.getAsJsonObject("promotionAssembleView").get("price")) // a group joined costs its group price
                    : Handlers.dbl((inv != null ? inv : src).get("price")) + additions(h, src, g)); // else its size's price with its add-ons and a package's picks, as the order form sums a line
            JsonObject item = g.deepCopy();
            item.add("name", src.has("name") ? src.get("name") : src.get("shortTitleCn"));
            item.addProperty("price", price);
            item.addProperty("count", count);
            item.addProperty("money", cents(price * count));
            item.add("goods", src);
            item.add("goodsEvent", sale); // a flash sale's line carries its sale, whose price the order's goods total reads
            if (inv == null) {
                inv = new JsonObject();
                inv.add("id", g.has("inventoryId") ? g.get("inventoryId") : g.get("goodsId"));
            }
            item.add("goodsInventory", inv);
            if (booked != null) { // the booked slot, staff member and guest, as the booking screens read them
                JsonObject at = g.deepCopy();
                at.add("count", g.get("numberOfPeople"));
                at.addProperty("appointmentGoodsStatus", "ACTIVATION");
                at.add("shopsAppointmentGoodsStaff", wrap("appointmentStaff", h.get("appointmentStaff", Handlers.num(g.get("goodsStaffId")))));
                item.add("shopsAppointment", at);
                appointment = true;
            }
            items.add(item);
            total += price * count;
            pieces += count;
            if (shop == null && src.has("shopsId")) {
                shop = h.get("shops", Handlers.num(src.get("shopsId")));
            }
            if (!g.has("shopsId") && src.has("businessId")) {
                item.add("businessId", src.get("businessId"));
            }
        }
        JsonObject business = forms.get(0).getAsJsonObject().has("promotionId") ? h.get("business", Handlers.num(items.get(0).getAsJsonObject().getAsJsonObject("goods").get("businessId"))) : null;
        if (shop == null && business != null) { // a promotion's order: the shop of its business
            shop = h.first("shops", "businessId", Handlers.str(business.get("id")));
        }
        // the shop's freight unless the goods are picked up (delivery method AUTO), less the coupons used, as the order form sums them
        JsonObject method = null;
        JsonObject way = f.has("purchaseDeliveryMethodForm") ? f.getAsJsonObject("purchaseDeliveryMethodForm") : new JsonObject();
        for (JsonElement m : shop != null && shop.has("goodsDeliveryMethods") ? shop.getAsJsonArray("goodsDeliveryMethods") : new JsonArray()) {
            long chosen = Handlers.num(way.get("deliveryMethodId"));
            method = Handlers.num(m.getAsJsonObject().get("id")) == chosen || Handlers.num(m.getAsJsonObject().getAsJsonObject("deliveryMethodView").get("id")) == chosen ? m.getAsJsonObject() : method;
        }
        double freight = method == null || "AUTO".equals(Handlers.str(method.getAsJsonObject("deliveryMethodView").get("alias"))) ? 0 : Handlers.dbl(shop.get("basicFreight"));
        double coupons = 0;
        for (JsonElement id : f.has("couponIds") ? f.getAsJsonArray("couponIds") : new JsonArray()) {
            JsonObject c = h.get("coupon", Handlers.num(id));
            coupons += c == null ? 0 : Handlers.dbl(c.get("faceValue"));
        }
        JsonObject code = h.first("externalPromotion", "code", Handlers.str(f.get("externalPromotionCode"))); // a redemption code's promotion, its value off as the form takes it
        boolean cart = f.has("shppingCartId") || me != null; // a cart order: shppingCartId, or (the cart screen sends none) each line one of the member's cart lines
        for (JsonElement e : f.has("shppingCartId") || me == null ? new JsonArray() : forms) {
            cart &= !e.getAsJsonObject().has("goodsEventId") && !cartLines(h, me, e.getAsJsonObject()).isEmpty(); // a flash sale's line is not the cart's
        }
        double off = 0; // a cart order: the shop's discount the goods reach, as the form takes it off (with coupons only where it adds to them)
        for (JsonObject rule : cart && shop != null ? discountRules(h, shop.get("id")) : new ArrayList<JsonObject>()) {
            String adds = Handlers.str(rule.get("promotionAdds"));
            if (total >= Handlers.dbl(rule.get("fullMoney")) && (coupons == 0 || !adds.isEmpty() && !adds.equals("2"))) {
                off = Math.max(off, Handlers.dbl(rule.get("subMoney")));
            }
        }
        double money = cents(Math.max(0, total + freight - coupons - off - (code == null ? 0 : Handlers.dbl(code.get("value")))));
        JsonObject o = new JsonObject();
        String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
        o.addProperty("orderNumber", "YP" + date + h.digits(6));
        o.addProperty("orderDate", System.currentTimeMillis());
        o.addProperty("createTime", System.currentTimeMillis());
        o.add("memberId", me == null ? null : me.get("id"));
        o.add("productType", f.get("productType"));
        o.add("goods", items);
        JsonObject first = items.get(0).getAsJsonObject().getAsJsonObject("goods"); // the order list names the order by its first line
        o.add("projectName", first.has("fullName") ? first.get("fullName") : items.get(0).getAsJsonObject().get("name"));
        o.addProperty("count", pieces);
        o.addProperty("money", money);
        o.addProperty("price", total);
        o.addProperty("currency", "MOP");
        o.addProperty("code", h.digits(8));
        if (shop != null) {
            o.add("shopsId", shop.get("id"));
            o.add("businessAdminId", shop.get("businessAdminId"));
            o.add("businessId", shop.get("businessId"));
            o.add("businessName", shop.get("name"));
            o.add("businessLogo", shop.get("logo"));
        }
        if (business != null) { // a promotion's order: its business, as the order lists, the detail and the pay step read it
            o.add("businessView", business);
            o.add("businessName", business.get("signName"));
        }
        o.add("shopsMemberId", f.get("shopsMemberId"));
        o.add("remark", f.get("remark"));
        JsonObject view = new JsonObject();
        view.addProperty("count", pieces);
        view.addProperty("money", money);
        view.addProperty("price", total);
        view.addProperty("currency", "MOP");
        view.addProperty("freight", freight);
        view.addProperty("cashCouponMoney", coupons);
        view.addProperty("shopsDiscountMoney", off);
        if (!appointment) { // a booking's lines are its productGoodses (below)
            view.add("productGoods", items);
        }
        view.add("shops", shop);
        if (items.get(0).getAsJsonObject().has("promotionId")) { // a promotion's order: its business, as the detail's top block reads it
            view.add("promotion", first);
        }
        view.addProperty("orderCodeInfo", "{\"code\":\"" + Handlers.str(o.get("code")) + "\"}");
        JsonObject pay = h.get("paymentOption", Handlers.num(f.get(f.has("thirdPaymentId") ? "thirdPaymentId" : "paymentId")));
        view.add("paymentOption", pay == null ? new JsonObject() : pay); // the detail reads both, empty when none is chosen yet
        view.add("paymentOptionCustom", new JsonObject());
        if (method != null) {
            view.add("purchaseDeliveryMethodView", wrap("deliveryMethodView", method.getAsJsonObject("deliveryMethodView")));
            for (String time : new String[]{"autoTime", "deliveryTime", "immediately"}) { // the pick-up or delivery time chosen on the form, as the detail reads it
                if (way.has(time)) {
                    view.getAsJsonObject("purchaseDeliveryMethodView").add(time, way.get(time));
                }
            }
        }
        JsonObject point = h.get("deliveryAddress", Handlers.num(f.get("autoDeliveryAddress")));
        if (point != null) { // the pick-up point picked on the form, as the order's detail reads it: its address joined as the form shows it
            view.add("autoDeliveryAddress", point.deepCopy());
            view.getAsJsonObject("autoDeliveryAddress").addProperty("addressCn", Handlers.str(point.get("areaAddress")) + Handlers.str(point.get("detail")));
        }
        JsonObject to = h.get("receiving", Handlers.num(f.get("expressDeliveryId")));
        if (to != null) { // the delivery address picked on the form, as the order's detail reads it
            view.add("receivingAddressView", to.deepCopy());
            view.getAsJsonObject("receivingAddressView").addProperty("address", Handlers.str(to.get("areaAddress")) + Handlers.str(to.get("detailAddress")));
        }
        o.add("productView", view);
        if (appointment) {
            o.addProperty("purchaseType", "PRODUCTSERVER");
            o.addProperty("isAppintment", true);
            o.add("productGoodses", items);
            view.add("productGoodses", items);
            view.add("orderCode", o.get("code"));
        }
        setStatus(o, "NAPLY");
        h.put("order", o);
        if (cart && me != null) { // ordered from the cart: those lines leave it
            for (JsonElement e : forms) {
                for (JsonObject line : cartLines(h, me, e.getAsJsonObject())) {
                    h.coll("cart").remove(Handlers.num(line.get("id")));
                }
            }
        }
        o.add("orderId", o.get("id"));
        JsonObject env = Handlers.envelope(0);
        env.add("orderId", o.get("id")); // an order not placed from the cart is read at the top of the reply
        env.add("orderNumber", o.get("orderNumber"));
        env.add("orderDate", o.get("orderDate"));
        JsonObject obj = new JsonObject();
        obj.add("orders", Handlers.array(Collections.singletonList(o)));
        env.add("obj", obj);
        return env;
    }

    /** The rules of the shop's stored discounts, each named by its discount, as the order form reads them. */
    private static List<JsonObject> discountRules(Handlers h, JsonElement shopsId) {
        List<JsonObject> rules = new ArrayList<>();
        for (JsonObject d : h.all("discount")) {
            for (JsonElement r : Handlers.eq(d.get("shopsId"), Handlers.str(shopsId)) ? d.getAsJsonArray("rules") : new JsonArray()) {
                JsonObject rule = r.getAsJsonObject().deepCopy();
                rule.add("shopsDiscountId", d.get("id"));
                rule.add("promotionAdds", d.get("promotionAdds"));
                rules.add(rule);
            }
        }
        return rules;
    }

    /**
     * A shop member's stored-value recharge (goodsForms[0]: money, giftStoredValue, giftPoint, or a recharge rule's
     * storedValueRuleId): an order; paid at the counter (no third-party payment) it is settled at once and credits
     * the member's stored value and points, else it waits unpaid.
     */
    private static JsonElement storedValue(Handlers h, JsonObject f, JsonObject g, JsonObject me) {
        JsonObject sm = h.get("shopsMember", Handlers.num(f.get("shopsMemberId")));
        JsonObject rule = h.get("rechargeRule", Handlers.num(g.get("storedValueRuleId")));
        JsonObject src = rule != null ? rule : g;
        double money = Handlers.dbl(src.get("money")), gift = Handlers.dbl(src.get("giftStoredValue"));
        long point = Math.round(Handlers.dbl(src.get("giftPoint")));
        if (money <= 0 && gift <= 0 && point <= 0) {
            return Handlers.envelope(200001);
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderNumber", "YP" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + h.digits(6));
        o.addProperty("orderDate", System.currentTimeMillis());
        o.addProperty("createTime", System.currentTimeMillis());
        o.addProperty("productType", "STOREDVALUE");
        o.addProperty("purchaseType", "STOREDVALUE"); // the order lists open a top-up's own detail by this
        o.add("terminalType", f.get("terminalType"));
        o.add("shopsId", sm.get("shopsId"));
        o.add("businessAdminId", sm.get("businessAdminId"));
        o.add("shopsMemberId", sm.get("id"));
        o.addProperty("money", money);
        o.addProperty("price", money);
        o.addProperty("currency", "MOP");
        JsonObject view = new JsonObject(); // as the top-up's detail reads it: the shop, the member, the payment, what was credited
        view.add("shops", h.get("shops", Handlers.num(sm.get("shopsId"))));
        view.add("shopsMemberName", sm.get("nickName"));
        view.add("shopsMemberPhone", sm.get("phone"));
        view.addProperty("count", 1);
        view.addProperty("price", money);
        view.addProperty("currency", "MOP");
        JsonObject pay = h.get("paymentOption", Handlers.num(f.get("paymentId")));
        view.add("paymentOption", pay == null ? new JsonObject() : pay);
        view.add("paymentOptionCustom", new JsonObject());
        view.addProperty("productStoredValues", "[{\"recharge\":" + money + ",\"giftRecharge\":" + gift + "}]");
        o.add("productView", view);
        boolean counter = !f.has("thirdPaymentId");
        setStatus(o, counter ? "SUCCESS" : "NAPLY");
        h.put("order", o);
        if (counter) {
            o.addProperty("paymentDate", System.currentTimeMillis());
            view.add("chiarAdminName", me == null ? null : me.get("nickName")); // the cashier who took it
            sm.addProperty("money", cents(Handlers.dbl(sm.get("money")) + money + gift));
            sm.addProperty("point", Handlers.num(sm.get("point")) + point);
        }
        o.add("orderId", o.get("id"));
        JsonObject env = Handlers.envelope(0);
        JsonObject obj = new JsonObject();
        obj.add("orders", Handlers.array(Collections.singletonList(o)));
        env.add("obj", obj);
        return env;
    }

    /** A service package bought for a business (purchaseForm: groupId, businessId, priceId, paymentId): an unpaid order. */
    private static JsonElement servicePackage(Handlers h, JsonObject f, JsonObject me) {
        JsonObject service = h.get("purchaseService", Handlers.num(f.get("groupId")));
        JsonObject price = null;
        JsonObject payment = null;
        for (JsonElement e : service == null ? new JsonArray() : service.getAsJsonArray("prices")) {
            price = Handlers.num(e.getAsJsonObject().get("id")) == Handlers.num(f.get("priceId")) ? e.getAsJsonObject() : price;
        }
        for (JsonElement e : service == null ? new JsonArray() : service.getAsJsonArray("paymentOptions")) {
            payment = Handlers.num(e.getAsJsonObject().get("id")) == Handlers.num(f.get("paymentId")) ? e.getAsJsonObject() : payment;
        }
        JsonObject business = h.get("business", Handlers.num(f.get("businessId")));
        if (price == null || business == null) {
            return Handlers.envelope(200001);
        }
        JsonObject view = new JsonObject();
        view.add("serviceTypeName", service.get("name"));
        view.add("projectName", price.get("name"));
        view.addProperty("count", 1);
        view.add("price", price.get("price"));
        view.add("priceType", price.get("priceType"));
        view.add("paymentOption", payment);
        JsonObject o = view.deepCopy();
        o.add("playName", price.get("name"));
        o.addProperty("orderNumber", "YP" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + h.digits(6));
        o.addProperty("orderDate", System.currentTimeMillis());
        o.addProperty("createTime", System.currentTimeMillis());
        o.add("memberId", me == null ? null : me.get("id"));
        o.add("groupId", f.get("groupId"));
        o.add("purchaseType", service.getAsJsonObject("group").get("code"));
        o.add("businessId", business.get("id"));
        o.add("businessName", business.get("signName"));
        JsonObject shown = new JsonObject();
        shown.add("id", business.get("id"));
        shown.add("signName", business.get("signName"));
        shown.add("logo", business.get("logo"));
        o.add("businessView", shown);
        o.add("productView", view);
        o.add("money", price.get("price"));
        setStatus(o, "NAPLY");
        h.put("order", o);
        JsonObject env = Handlers.envelope(0);
        env.add("orderId", o.get("id"));
        env.add("orderNumber", o.get("orderNumber"));
        env.add("orderDate", o.get("orderDate"));
        return env;
    }

    /** An order's goods lines, each with the goods it names: its view's lines, its goods, or the one thing it is. */
    private static JsonArray lines(JsonObject o) {
        JsonObject view = o.has("productView") && o.get("productView").isJsonObject() ? o.getAsJsonObject("productView") : new JsonObject();
        if (view.has("productGoods")) {
            return view.getAsJsonArray("productGoods");
        }
        JsonArray out = new JsonArray();
        JsonArray goods = o.has("goods") && o.get("goods").isJsonArray() ? o.getAsJsonArray("goods") : new JsonArray();
        if (goods.size() == 0) { // (a new array: the order's own stays as stored)
            JsonObject one = new JsonObject();
            one.add("name", o.has("title") ? o.get("title") : o.get("projectName"));
            one.addProperty("count", Math.max(1, Handlers.num(o.get("count"))));
            one.addProperty("money", money(o));
            goods = new JsonArray();
            goods.add(one);
        }
        for (JsonElement e : goods) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            JsonObject named = new JsonObject();
            named.add("fullName", line.get("name"));
            line.add("goods", named);
            out.add(line);
        }
        return out;
    }

    /** The shop's sale: an order of the merchant's admin, not a service the shop bought from the platform itself (SERVICE). */
    private static boolean sale(JsonObject o, String admin) {
        return Handlers.eq(o.get("businessAdminId"), admin) && !Handlers.eq(o.get("purchaseType"), "SERVICE");
    }

    /** A paid order: paid (SUCCESS) or picked up (YCOMPLETE). */
    private static boolean paid(JsonObject o) {
        return Handlers.eq(o.get("status"), "SUCCESS") || Handlers.eq(o.get("status"), "YCOMPLETE");
    }

    /** An order the shop has sold: paid, or paid and then in a refund (asked, refused or agreed). */
    private static boolean sold(JsonObject o) {
        return paid(o) || Handlers.str(o.get("status")).startsWith("REFUND");
    }

    /** An order whose refund is agreed. */
    private static boolean agreed(JsonObject o) {
        return Handlers.str(o.get("status")).startsWith("REFUNDAUDIT_SUC");
    }

    /** What an agreed refund takes off an order's takings: the refund (the order's money then), else nothing. */
    private static double refunded(JsonObject o) {
        return agreed(o) ? money(o) : 0;
    }

    /** What the shop keeps of a sold order: what was paid, less an agreed refund. */
    private static double kept(JsonObject o) {
        return paidAmount(o) - refunded(o);
    }

    /** A sum of money to whole cents. */
    private static double cents(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /** An order's amount: its money, else price times count. */
    private static double money(JsonObject o) {
        return o.has("money") ? Handlers.dbl(o.get("money")) : Handlers.dbl(o.get("price")) * Math.max(1, Handlers.num(o.get("count")));
    }

    /** What was paid for an order: once a refund is asked, its refund's orderMoney (the order's money is then the refund's), else its amount. */
    private static double paidAmount(JsonObject o) {
        JsonObject asked = refund(o);
        return asked != null && asked.has("orderMoney") ? Handlers.dbl(asked.get("orderMoney")) : money(o);
    }

    /** The refund asked for an order (its productView's refund), or null. */
    private static JsonObject refund(JsonObject o) {
        JsonElement view = o.get("productView");
        return view != null && view.isJsonObject() && view.getAsJsonObject().has("refund") ? view.getAsJsonObject().getAsJsonObject("refund") : null;
    }

    /** Paid orders and takings from {@code from} on, compared with those of the period before. */
    private static JsonObject period(List<JsonObject> orders, long from, long to, long before) {
        int count = 0, was = 0;
        double money = 0, had = 0;
        for (JsonObject o : orders) {
            long t = Handlers.num(o.get("createTime"));
            if (!sold(o)) {
                continue;
            }
            if (t >= from && t < to) {
                count++;
                money += kept(o);
            } else if (t >= before && t < from) {
                was++;
                had += kept(o);
            }
        }
        JsonObject p = new JsonObject();
        p.addProperty("orderCount", count);
        p.addProperty("money", cents(money));
        p.addProperty("compareOrder", was == 0 ? 0 : Math.abs(count - was) * 100 / was);
        p.addProperty("compareOrderType", count >= was);
        p.addProperty("compareMoney", had == 0 ? 0 : (int) (Math.abs(money - had) * 100 / had));
        p.addProperty("compareMoneyType", money >= had);
        return p;
    }

    private static void setStatus(JsonObject o, String s) {
        o.addProperty("status", s);
        o.addProperty("type", s);
        o.addProperty("updateTime", System.currentTimeMillis());
    }

    /** Gives the member a coupon of promotion p for its points (score), if it has any: too few points answers 110108, else they are taken and the exchange recorded. */
    private static int redeem(Handlers h, JsonObject p, JsonObject member, JsonObject env, boolean underData) {
        long cost = Handlers.num(p.get("score"));
        if (Handlers.num(member.get("score")) < cost) {
            return 110108; // too few points: a code of its own (110103 is the limit reached)
        }
        int code = issue(h, p, member, env, underData);
        if (code == 0 && cost > 0) {
            score(h, member, -cost, Handlers.str(p.get("shortTitleCn")), Handlers.str(p.get("id")));
        }
        if (code == 0 && p.has("score")) { // a points promotion, as the points shop lists them
            JsonObject x = new JsonObject();
            x.add("memberId", member.get("id"));
            x.add("title", p.get("shortTitleCn"));
            x.add("coupon", underData ? env.getAsJsonObject("data").get("coupon") : env.get("coupon"));
            x.addProperty("exchangeTime", System.currentTimeMillis());
            x.addProperty("score", cost);
            h.put("exchange", x);
        }
        return code;
    }

    /** Gives member one coupon of promotion p unless none are left (110101) or the member's limit is reached (110103). */
    private static int issue(Handlers h, JsonObject p, JsonObject member, JsonObject env, boolean underData) {
        long issued = 0, mine = 0;
        for (JsonObject c : h.all("coupon")) {
            if (Handlers.eq(c.get("promotionId"), Handlers.str(p.get("id")))) {
                issued++;
                if (Handlers.eq(c.get("memberId"), Handlers.str(member.get("id")))) {
                    mine++;
                }
            }
        }
        long total = Handlers.num(p.get("distributeTotal")), limit = Handlers.num(p.get("limitQuantity"));
        if (total > 0 && issued >= total) {
            return 110101;
        }
        if (limit > 0 && mine >= limit) {
            return 110103;
        }
        JsonObject c = new JsonObject();
        c.add("promotionId", p.get("id"));
        c.add("memberId", member.get("id"));
        for (String k : new String[]{"businessId", "businessAdminId", "shopsId", "faceValue", "faceDesc", "color",
                "logo", "businessName", "businessLogo", "couponType", "useThreshold"}) {
            if (p.has(k)) {
                c.add(k, p.get(k));
            }
        }
        JsonObject offer = p.has("coupon") && p.get("coupon").isJsonObject() ? p.getAsJsonObject("coupon") : null;
        for (String k : new String[]{"type", "faceDesc"}) { // the kind and face of the promotion's coupon, as the coupon's card reads them
            if (offer != null && offer.has(k)) {
                c.add(k, offer.get(k));
            }
        }
        if (p.has("useThreshold")) { // the spend a coupon needs, under the name its detail reads
            c.add("minimum", p.get("useThreshold"));
        }
        c.add("title", p.get("shortTitleCn"));
        c.add("promotionShortTitle", p.get("shortTitleCn"));
        c.add("promotionFullTitle", p.get("fullTitleCn"));
        c.add("validStartDate", p.has("couponStartDate") ? p.get("couponStartDate") : p.get("startDate"));
        long days = Handlers.num(p.get("couponValidDay")); // valid for so many days: counted from the day it is received
        c.add("validEndDate", days > 0 ? new com.google.gson.JsonPrimitive(System.currentTimeMillis() + days * 86400000L) : p.has("couponEndDate") ? p.get("couponEndDate") : p.get("endDate"));
        c.addProperty("code", h.digits(10));
        c.addProperty("status", "AVAILABLE");
        c.addProperty("getTime", System.currentTimeMillis());
        h.put("coupon", c);
        p.addProperty("issueQuantity", issued + 1);
        if (offer != null) {
            offer.addProperty("quantity", String.valueOf(issued + 1));
        }
        env.add(underData ? "data" : "coupon", underData ? wrap("coupon", c) : c);
        return 0;
    }

    /** The shop's table groups in the order made, each with its tables under shopsChairs. */
    private static JsonArray tables(Handlers h, long shopsId) {
        JsonArray out = new JsonArray();
        for (JsonObject g : h.all("chairGroup")) {
            if (Handlers.num(g.get("shopsId")) == shopsId) {
                JsonObject o = g.deepCopy();
                JsonArray chairs = new JsonArray();
                for (JsonObject c : h.all("chair")) {
                    if (Handlers.num(c.get("groupId")) == Handlers.num(g.get("id"))) {
                        chairs.add(c);
                    }
                }
                o.add("shopsChairs", chairs);
                out.add(o);
            }
        }
        return out;
    }

    /** A table discount or surcharge saved (its operation stored as its state) or deleted; it names its tables, goods and categories. */
    private static JsonObject offer(Handlers h, Handlers.Route r, StandInServer.Req req, JsonObject me,
                                    String state, String prefix, String subs, String subsIds) {
        JsonObject f = Handlers.payload(req);
        String op = Handlers.str(f.get("operation"));
        if (op.equals("DELETE")) {
            h.coll(r.coll).remove(Handlers.num(f.get("id")));
            return Handlers.envelope(0);
        }
        f.addProperty(state, op.equals("PUBLICSHED") ? "PUBLISHED" : op);
        f.add(prefix + "Chairs", named(h, f.get("chairIds"), "chair", "name"));
        f.add(prefix + "Goodses", named(h, f.get("goodsIds"), "goods", "fullName"));
        f.add(prefix + subs, named(h, f.get(subsIds), "selfCategory", "name"));
        f.addProperty("operationTime", System.currentTimeMillis());
        JsonObject env = Handlers.envelope(0);
        env.add("id", h.save(r, f, req, me).get("id"));
        return env;
    }

    /** The records of coll with the given ids, as {id, title} with title their field. */
    private static JsonArray named(Handlers h, JsonElement ids, String coll, String field) {
        JsonArray out = new JsonArray();
        for (String id : Handlers.values(ids)) {
            JsonObject rec = h.get(coll, Handlers.num(id));
            if (rec != null) {
                JsonObject o = new JsonObject();
                o.add("id", rec.get("id"));
                o.add("title", rec.has(field) ? rec.get(field) : rec.get("name"));
                out.add(o);
            }
        }
        return out;
    }

    /** Adds to the facet each of the options that one of the records holds in its field. */
    private static void facet(List<JsonObject> records, Iterable<? extends JsonElement> options, String field, JsonArray out) {
        for (JsonElement o : options == null ? new JsonArray() : options) {
            for (JsonObject rec : records) {
                if (Handlers.values(rec.get(field)).contains(Handlers.str(o.getAsJsonObject().get("id"))) && !out.contains(o)) {
                    out.add(o);
                }
            }
        }
    }

    /** A new member account (not yet stored): its account, also kept as its email or phone, name and way of registering. */
    private static JsonObject member(String account, String nickName, String registerType) {
        JsonObject m = new JsonObject();
        m.addProperty("account", account);
        m.addProperty("nickName", nickName);
        m.addProperty("registerType", registerType);
        m.addProperty(account.contains("@") ? "email" : "phone", account);
        m.addProperty("score", 0);
        m.addProperty("status", "NORMAL");
        m.addProperty("createTime", System.currentTimeMillis());
        return m;
    }

    /** The member as a comment's author is read (user: id, name, logo). */
    private static JsonObject author(JsonObject me) {
        JsonObject user = new JsonObject();
        user.add("id", me.get("id"));
        user.add("name", me.get("nickName"));
        user.add("logo", me.get("avatar"));
        return user;
    }

    /** The shop's pick-up point marked default (the point form's defaultAddress), else its first; null when it has none. */
    static JsonObject pickUpPoint(Handlers h, JsonElement shopsId) {
        JsonObject first = null;
        for (JsonObject p : h.all("deliveryAddress")) {
            if (Handlers.eq(p.get("shopsId"), Handlers.str(shopsId))) {
                if (Handlers.eq(p.get("defaultAddress"), "true")) {
                    return p;
                }
                first = first == null ? p : first;
            }
        }
        return first;
    }

    /** A copy of the record that carries whether the member has bookmarked it as the type given (collection), as its detail's Save button reads it. */
    static JsonObject bookmarked(Handlers h, JsonObject me, String type, JsonObject rec) {
        JsonObject o = rec.deepCopy();
        o.addProperty("collection", bookmark(h, me, rec.get("id"), type) != null);
        return o;
    }

    /** A comment or review as read, with its likes counted (supportCount, despiseCount; each member's last like or dislike) and the member's own (fabulousType). */
    static JsonObject liked(Handlers h, JsonObject me, JsonObject rec) {
        Map<String, String> by = new HashMap<>();
        for (JsonObject l : h.all("like")) {
            if (Handlers.eq(l.get("targetId"), Handlers.str(rec.get("id")))) {
                by.put(Handlers.str(l.get("memberId")), Handlers.str(l.get("fabulousType")));
            }
        }
        JsonObject o = rec.deepCopy();
        o.addProperty("supportCount", Collections.frequency(by.values(), "FABULOUS"));
        o.addProperty("despiseCount", Collections.frequency(by.values(), "DESPISE"));
        if (me != null && by.containsKey(Handlers.str(me.get("id")))) {
            o.addProperty("fabulousType", by.get(Handlers.str(me.get("id"))));
        }
        return o;
    }

    /** The member's bookmark of the target as the type given, or null. */
    private static JsonObject bookmark(Handlers h, JsonObject me, JsonElement targetId, String type) {
        for (JsonObject c : h.all("collection")) {
            if (me != null && Handlers.eq(c.get("memberId"), Handlers.str(me.get("id"))) && Handlers.eq(c.get("targetId"), Handlers.str(targetId))
                    && Handlers.eq(c.get("type"), type)) {
                return c;
            }
        }
        return null;
    }

    /** The tab of the member's bookmarks that a bookmark is listed under: OTHER (a place on the map), BUSINESS (a business, building or trading area) or COLLECTION (the rest). */
    private static String shelf(JsonObject c) {
        String t = Handlers.str(c.get("type"));
        return Handlers.eq(c.get("differenceType"), "MAP") ? "OTHER"
                : t.equals("BUSINESS") || t.equals("BUILDING") || t.equals("TRADINGAREA") ? "BUSINESS" : "COLLECTION";
    }

    /** Minutes from midnight of a {hour, minute} time, and back. */
    private static long minutes(JsonObject t) {
        return Handlers.num(t.get("hour")) * 60 + Handlers.num(t.get("minute"));
    }

    private static JsonObject clock(long m) {
        JsonObject t = new JsonObject();
        t.addProperty("hour", m / 60);
        t.addProperty("minute", m % 60);
        return t;
    }

    /** A warehouse form's new order number (its route's prefix, the year, 4 digits, as the seeded ones read), and each goods line with what its detail reads of the goods. */
    private static void whLines(Handlers h, Handlers.Route r, JsonObject rec) {
        if (r.opt.containsKey("number") && !rec.has("orderNumber")) {
            rec.addProperty("orderNumber", r.opt.get("number") + Calendar.getInstance().get(Calendar.YEAR) + h.digits(4));
        }
        JsonObject top = h.first("whInput", "orderNumber", Handlers.str(rec.get("topOrderNumber"))); // a return's inbound order
        for (JsonElement e : rec.get("purchaseOrderGoods") instanceof JsonArray ? rec.getAsJsonArray("purchaseOrderGoods") : new JsonArray()) {
            JsonObject line = e.getAsJsonObject();
            String goods = Handlers.str(line.get("goodsStuffId"));
            for (JsonObject stock : h.all("whGoods")) {
                if (Handlers.eq(stock.get("goodsId"), goods) && Handlers.eq(stock.get("warehouseId"), Handlers.str(rec.get("warehouseId")))) {
                    fill(line, stock, "goodsStuffName:goodsName", "numberIndex:goodsNumberIndex", "inventoryUnit:inventoryUnitName", "purchaseUnit:inventoryUnitName", "supCount:purchaseCount");
                }
            }
            for (JsonElement t : top != null && top.get("purchaseOrderGoods") instanceof JsonArray ? top.getAsJsonArray("purchaseOrderGoods") : new JsonArray()) {
                if (Handlers.eq(t.getAsJsonObject().get("goodsStuffId"), goods)) {
                    fill(line, t.getAsJsonObject(), "goodsStuffName:goodsStuffName", "numberIndex:numberIndex", "purchaseUnit:purchaseUnit", "topPurchaseCount:purchaseCount", "inputPurchaseCount:inputPurchaseCount");
                }
            }
        }
    }

    /** Gives the line each to:from field of the record that it lacks. */
    private static void fill(JsonObject line, JsonObject from, String... pairs) {
        for (String p : pairs) {
            if (!line.has(p.split(":")[0]) && from.has(p.split(":")[1])) {
                line.add(p.split(":")[0], from.get(p.split(":")[1]));
            }
        }
    }

    private static JsonObject wrap(String k, JsonObject v) {
        JsonObject o = new JsonObject();
        o.add(k, v);
        return o;
    }

    /** Marks an available coupon used when it belongs to owner; codes: used, expired, not started, not found, not the owner's. */
    private static int consume(JsonObject c, String owner, String ownerField, int used, int expired, int early, int missing, int foreign) {
        if (c == null) {
            return missing;
        }
        if (!Handlers.eq(c.get(ownerField), owner)) {
            return foreign;
        }
        if (Handlers.eq(c.get("status"), "USED")) {
            return used;
        }
        long now = System.currentTimeMillis(), end = Handlers.num(c.get("validEndDate")), start = Handlers.num(c.get("validStartDate"));
        if (end > 0 && end < now) {
            c.addProperty("status", "OVERDUE");
            return expired;
        }
        if (start > now) {
            return early;
        }
        c.addProperty("status", "USED");
        c.addProperty("useTime", now);
        return 0;
    }
}
