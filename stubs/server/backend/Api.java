/*
 * 后端替身的数据与接口（不是真实后端）：启动时读入 stubs/data.json，按请求参数现算每个回答
 * （筛选、统计、分页、会话），运行期间保留 App 做的修改（标签、已处置预警、密码）。
 * 日期在数据里是相对"今天"的天数偏移，载入时换算，所以今天/本周/本月总有数据。
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

class Api {
    static class Account { String name, password, status, realName, phone, orgName; List<String> communities; }
    static class Community { String id, name, addr; }
    static class Building { String id, cid, name; }
    static class Unit { String id, bid, name, door; Map<String, Integer> houses; }
    static class House { String id, num; Unit unit; int floor, state; }
    static class Code { String code, name; Integer min, max; }
    static class Live { String h, lt, rel, cls, cert, code, img; int in; Integer out; }
    static class Person { String id, name, idcard, sex, nation, bp, phone, hh, tags, groups; List<Live> lives; }
    static class Warn { String id, type, h, p, c, t, cam, sim, status, dealView, dealCreator, createTime, dealTime, endTime; int off; Integer dealOff, endOff; }
    static class Notice { String id, type, title, summary, org; int off; }
    static class Door { String u, p, type, t, ok; int off; }
    static class Ev { Person p; Live l; LocalDate d; boolean in; }
    static class Data {
        List<Account> accounts; List<Community> communities; List<Building> buildings; List<Unit> units;
        Map<String, List<Code>> codes; List<Person> persons; List<Warn> warnings; List<Notice> notices; List<Door> doors;
        Map<String, String> version;
    }
    static class Fail extends RuntimeException { Fail(String m) { super(m); } }

    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    final LocalDateTime started = LocalDateTime.now().withNano(0);
    final LocalDate today = started.toLocalDate();
    final Data d;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Community> comms = new LinkedHashMap<>();
    final Map<String, Building> builds = new LinkedHashMap<>();
    final Map<String, Unit> units = new LinkedHashMap<>();
    final Map<String, House> houses = new LinkedHashMap<>();
    final Map<String, Person> persons = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();

    Api(String json) {
        d = StubServer.GSON.fromJson(json, Data.class);
        for (Account a : d.accounts) accounts.put(a.name, a);
        for (Community c : d.communities) comms.put(c.id, c);
        for (Building b : d.buildings) builds.put(b.id, b);
        for (Unit u : d.units) {
            units.put(u.id, u);
            for (Map.Entry<String, Integer> e : u.houses.entrySet()) {
                House h = new House();
                h.id = u.id + e.getKey();
                h.num = e.getKey();
                h.unit = u;
                h.floor = Integer.parseInt(e.getKey()) / 100;
                h.state = e.getValue();
                houses.put(h.id, h);
            }
        }
        for (Person p : d.persons) persons.put(p.id, p);
        for (Warn w : d.warnings) {
            w.createTime = at(w.off, w.t);
            if (w.status == null) w.status = "0";
            w.dealTime = w.dealOff == null ? "" : at(w.dealOff, "10:30");
            w.endTime = w.endOff == null ? "" : day(w.endOff);
        }
    }

    // ---------- 信封 ----------
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static Map<String, Object> env(String code, String result, String msg, Object data) {
        return m("code", code, "result", result, "msg", msg, "serviceTime", LocalDateTime.now().format(TS), "data", data);
    }

    static Map<String, Object> ok(Object data) {
        return env("200", "success", "操作成功", data);
    }

    /** 一个请求的 JSON 回答：/policeLogin 不要令牌，其余接口要有效的 access_token。 */
    Map<String, Object> answer(String path, Map<String, String> q, String body) {
        try {
            if (path.equals("/policeLogin")) return login(body);
            Account a = account(q.get("access_token"));
            if (a == null) return env("60004", "error", "登录已过期", null);
            Object data = call(path, q, a);
            if (data == null) return env("404", "error", "接口不存在", null);
            return data instanceof String ? env("200", "success", (String) data, null) : ok(data);
        } catch (Fail f) {
            return env("500", "error", f.getMessage(), null);
        }
    }

    Account account(String token) {
        String n = token == null ? null : tokens.get(token);
        return n == null ? null : accounts.get(n);
    }

    Map<String, Object> login(String body) {
        JsonObject o;
        try {
            o = new JsonParser().parse(body).getAsJsonObject();
        } catch (Exception e) {
            throw new Fail("请求参数错误");
        }
        String n = o.has("name") ? o.get("name").getAsString() : "", pw = o.has("password") ? o.get("password").getAsString() : "";
        Account a = accounts.get(n);
        if (n.isEmpty() || pw.isEmpty()) throw new Fail("请输入账号和密码");
        if (a == null) throw new Fail("账号不存在");
        if (!a.password.equals(pw)) throw new Fail("密码错误");
        if (!"1".equals(a.status)) return env("60008", "success", "该账号已被禁用，请联系管理员", null);
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, a.name);
        List<Object> list = new ArrayList<>();
        for (String c : a.communities) list.add(m("id", c, "communityName", comms.get(c).name));
        return ok(m("access_token", t, "name", a.realName, "communitylist", list));
    }

    Object call(String path, Map<String, String> q, Account a) {
        switch (path) {
            case "/mobile/index/getQueryCondition": {
                Map<String, Object> r = new LinkedHashMap<>();
                for (String k : new String[]{"liveType", "sexType", "houseHoldType", "ageType", "tagType", "nationType", "birthplaceType"}) {
                    List<Object> l = new ArrayList<>();
                    for (Code c : d.codes.get(k)) l.add(m("code", c.code, "name", c.name));
                    r.put(k, l);
                }
                return r;
            }
            case "/mobile/index/QueryPersonalList": {
                if (q.containsKey("timeBucket")) return focusGroups(cids(a, q.get("communityIds")), q.get("timeBucket"));
                List<Object> rows = new ArrayList<>();
                for (Person p : residents(cids(a, q.get("communityIds")))) {
                    if (any(q.get("liveType"), cur(p).lt) && any(q.get("sexType"), p.sex) && any(q.get("houseHoldType"), p.hh)
                            && ageIn(q.get("ageType"), age(p)) && any(q.get("tagType"), p.tags) && any(q.get("nationType"), p.nation)
                            && any(q.get("birthplaceType"), p.bp) && has(p.name, q.get("name")))
                        rows.add(personRow(p, cur(p)));
                }
                return page(rows, q, "pageInfoList", "totalPageNum");
            }
            case "/mobile/index/getPersonalListByName": {
                List<Object> rows = new ArrayList<>();
                for (Person p : residents(cids(a, q.get("communityIds"))))
                    if (has(p.name, q.get("userName"))) rows.add(personRow(p, cur(p)));
                return page(rows, q, "pageInfoList", "totalPageNum");
            }
            case "/mobile/index/getFocusGroups":
                return focusGroups(cids(a, q.get("communityIds")), q.get("timeBucket"));
            case "/mobile/index/populationDistributionByPerson":
                return dist(a, q, "proprietor", (Predicate<Person>) p -> "1".equals(cur(p).lt), "leaseholder", (Predicate<Person>) p -> "2".equals(cur(p).lt));
            case "/mobile/index/populationDistributionBySex":
                return dist(a, q, "male", (Predicate<Person>) p -> "1".equals(p.sex), "lady", (Predicate<Person>) p -> "2".equals(p.sex),
                        "unkown", (Predicate<Person>) p -> !"1".equals(p.sex) && !"2".equals(p.sex));
            case "/mobile/index/populationDistributionByArea":
                return dist(a, q, "localityCR", hh("1"), "foreignPersonToBJ", hh("2"), "overFrontierPerson", hh("3"), "hmtperson", hh("4"));
            case "/mobile/index/populationDistributionByAge":
                return dist(a, q, "children", age("1"), "teenager", age("2"), "youth", age("3"), "midlife", age("4"), "theAged", age("5"), "advancedAge", age("6"));
            case "/mobile/index/getPersonInfoById":
                return personInfoById(q.get("id"), q.get("sortType"));
            case "/mobile/index/editTagsByPersonId": {
                Person p = person(q.get("id"));
                Set<String> set = new LinkedHashSet<>();
                for (String c : str(q.get("tags")).split(",")) {
                    if (c.trim().isEmpty()) continue;
                    if (c.trim().equals("0") || name("tagType", c.trim()).isEmpty()) throw new Fail("标签不存在");
                    set.add(c.trim());
                }
                p.tags = String.join(",", set);
                return "修改成功";
            }
            case "/mobile/index/getFocusPersonalList": {
                List<Object> rows = new ArrayList<>();
                for (Object[] pl : focus(cids(a, q.get("communityIds")), q.get("focusGroupCode"), q.get("timeType"), q.get("type")))
                    rows.add(personRow((Person) pl[0], (Live) pl[1]));
                return page(rows, q, "pageInfoList", "totalPageNum");
            }
            case "/mobile/index/getCommunityList": {
                List<Object> rows = new ArrayList<>();
                for (String c : a.communities) rows.add(m("communityId", c, "communityName", comms.get(c).name));
                return page(rows, q, "pageInfoList", "pages");
            }
            case "/mobile/popuFlow/getPopuFlowData": {
                LocalDate dt = date(q.get("datetime"));
                boolean in = !"0".equals(q.get("status"));
                List<Object> rows = new ArrayList<>();
                for (Ev e : events(cids(a, q.get("communityIds"))))
                    if (e.in == in && e.d.equals(dt)) rows.add(personRow(e.p, e.l));
                return page(rows, q, "list", "pages");
            }
            case "/mobile/popuFlow/getRecords":
                return records(events(cids(a, q.get("communityIds"))), str(q.get("timeType")), q);
            case "/mobile/house/getUnitInfoList": {
                List<Object> rows = new ArrayList<>();
                Set<String> cids = cids(a, q.get("communityIds"));
                for (Unit u : units.values()) {
                    Building b = builds.get(u.bid);
                    if (!cids.contains(b.cid)) continue;
                    int live = 0;
                    for (Person p : persons.values()) if (cur(p) != null && houses.get(cur(p).h).unit == u) live++;
                    rows.add(m("unitId", u.id, "unitName", u.name, "buildId", b.id, "buildName", b.name, "communityId", b.cid,
                            "communityName", comms.get(b.cid).name, "houseNum", u.houses.size(), "liveNum", live));
                }
                return page(rows, q, "list", "pages");
            }
            case "/mobile/house/getBuildsByCommunityId": {
                List<Object> rows = new ArrayList<>();
                Set<String> cids = cids(a, q.get("communityId"));
                for (Building b : builds.values()) if (cids.contains(b.cid)) rows.add(m("buildId", b.id, "buildName", b.name));
                return rows;
            }
            case "/mobile/house/queryUnitsByBuildId": {
                Building b = builds.get(str(q.get("buildId")));
                if (b == null || !a.communities.contains(b.cid)) throw new Fail("楼栋不存在");
                List<Object> rows = new ArrayList<>();
                for (Unit u : units.values()) if (u.bid.equals(b.id)) rows.add(m("unitId", u.id, "unitName", u.name));
                return rows;
            }
            case "/mobile/house/getReport": {
                Set<String> cids = cids(a, q.get("communityIds"));
                int bn = 0, un = 0;
                int[] st = new int[4];
                for (Building b : builds.values()) if (cids.contains(b.cid)) bn++;
                for (Unit u : units.values()) if (cids.contains(builds.get(u.bid).cid)) un++;
                for (House h : houses.values()) if (cids.contains(comm(h).id)) st[h.state]++;
                return m("communityIds", String.join(",", cids), "reportData", m("buildingNum", bn, "unitNum", un,
                        "houseNum", st[1] + st[2] + st[3], "selfOccNum", st[1], "rentOutNum", st[2], "leisureNum", st[3]));
            }
            case "/mobile/house/getHouseInfo": {
                Unit u = unit(a, q.get("unitId"));
                TreeMap<Integer, List<Object>> floors = new TreeMap<>(Collections.reverseOrder());
                for (House h : houses.values()) {
                    if (h.unit != u) continue;
                    int live = 0, focus = 0;
                    for (Person p : residents(h)) {
                        live++;
                        if (!p.groups.isEmpty()) focus++;
                    }
                    floors.computeIfAbsent(h.floor, f -> new ArrayList<>()).add(m("houseId", h.id, "floorNum", h.floor, "houseState", "" + h.state,
                            "houseStateName", name("houseState", "" + h.state), "houseNum", h.num, "liveNum", live, "focusNum", focus));
                }
                List<Object> rows = new ArrayList<>();
                for (Map.Entry<Integer, List<Object>> e : floors.entrySet()) rows.add(m("floorNum", "" + e.getKey(), "houseInfos", e.getValue()));
                return rows;
            }
            case "/mobile/house/getFocusGroupInfo": {
                Unit u = unit(a, q.get("unitId"));
                List<Object> rows = new ArrayList<>();
                for (Code g : d.codes.get("focusGroup")) {
                    int n = 0;
                    for (Person p : persons.values()) if (cur(p) != null && houses.get(cur(p).h).unit == u && inGroup(p, g.code)) n++;
                    rows.add(m("code", g.code, "name", g.name, "num", "" + n));
                }
                return m("unitId", u.id, "focusGroups", rows);
            }
            case "/mobile/house/getFocusGroupList": {
                Unit u = unit(a, q.get("unitId"));
                List<Object> rows = new ArrayList<>();
                for (Person p : persons.values())
                    if (cur(p) != null && houses.get(cur(p).h).unit == u && inGroup(p, q.get("focusGroupCode"))) rows.add(houseRow(p));
                return page(rows, q, "persons", "pages");
            }
            case "/mobile/house/getPersonalListByHouseId": {
                House h = house(a, q.get("houseId"));
                List<Object> rows = new ArrayList<>();
                for (Person p : residents(h)) {
                    Map<String, Object> r = houseRow(p);
                    r.put("idCardNo", p.idcard);
                    r.put("relationship", cur(p).rel);
                    rows.add(r);
                }
                return rows;
            }
            case "/mobile/policewarning/getPoliceWarnList":
            case "/mobile/policewarning/getDealHistory": {
                boolean history = path.endsWith("getDealHistory");
                List<Warn> ws = new ArrayList<>();
                for (Warn w : d.warnings)
                    if (a.communities.contains(warnComm(w).id) && any(q.get("type"), w.type) && "0".equals(w.status) != history) ws.add(w);
                ws.sort(Comparator.comparing((Warn w) -> history ? w.dealTime : w.createTime).reversed());
                List<Object> rows = new ArrayList<>();
                for (Warn w : ws) rows.add(warnRow(w));
                return page(rows, q, "list", "pages");
            }
            case "/mobile/policewarning/getPoliceWarnInfo": {
                Warn w = warn(a, q.get("id"));
                Map<String, Object> r = warnRow(w);
                Person p = w.p == null ? null : persons.get(w.p);
                if (p != null) r.put("personInfo", personInfo(p, liveAt(p, w.h)));
                List<Object> live = new ArrayList<>();
                if (w.h != null) for (Person rp : residents(houses.get(w.h))) live.add(personLive(rp));
                r.put("personLiveList", live);
                return r;
            }
            case "/mobile/policewarning/getPersonLiveHistory": {
                House h = house(a, q.get("houseId"));
                List<Object[]> past = new ArrayList<>();
                for (Person p : persons.values()) for (Live l : p.lives) if (l.h.equals(h.id) && l.out != null) past.add(new Object[]{p, l});
                past.sort(Comparator.comparing((Object[] x) -> ((Live) x[1]).out).reversed());
                List<Object> rows = new ArrayList<>();
                for (Object[] x : past) {
                    Person p = (Person) x[0];
                    Live l = (Live) x[1];
                    rows.add(m("personId", p.id, "pic", img(p, "p"), "name", p.name, "phone", p.phone, "liveType", name("liveType", l.lt), "sex", sex(p),
                            "nationCode", name("nationType", p.nation), "province", name("birthplaceType", p.bp), "tag", names("tagType", p.tags),
                            "createTime", day(l.in), "moveoutTime", day(l.out)));
                }
                return rows;
            }
            case "/mobile/policewarning/dealPoliceWarn": {
                Warn w = warn(a, q.get("id"));
                if (!"0".equals(w.status)) throw new Fail("该预警已处置");
                String view = str(q.get("dealView")).trim(), st = str(q.get("status")), end = str(q.get("endtime"));
                if (view.isEmpty()) throw new Fail("请填写处理意见");
                if (!st.equals("1") && !st.equals("2")) throw new Fail("处置状态错误");
                if (st.equals("2")) {
                    if (end.isEmpty()) throw new Fail("请选择截止日期");
                    if (date(end).isBefore(today)) throw new Fail("截止日期不能早于今天");
                }
                w.status = st;
                w.dealView = view;
                w.dealCreator = a.realName;
                w.dealTime = LocalDateTime.now().format(TS);
                w.endTime = st.equals("2") ? end : "";
                return "处置成功";
            }
            case "/mobile/center/getInfo":
                return m("name", a.realName, "phone", a.phone, "orgName", a.orgName);
            case "/mobile/center/changePwd": {
                String old = str(q.get("oldPassword")), pw = str(q.get("password"));
                if (!a.password.equals(old)) throw new Fail("原密码错误");
                if (pw.length() < 6) throw new Fail("新密码不能少于6位");
                a.password = pw;
                return "修改成功";
            }
            case "/mobile/informnotice/page": {
                List<Notice> ns = new ArrayList<>();
                for (Notice n : d.notices) if (any(q.get("type"), n.type) && has(n.title, q.get("title"))) ns.add(n);
                ns.sort(Comparator.comparingInt((Notice n) -> n.off).reversed());
                List<Object> rows = new ArrayList<>();
                for (Notice n : ns)
                    rows.add(m("id", n.id, "type", n.type, "title", n.title, "summary", n.summary, "createTime", at(n.off, "09:00"),
                            "orgName", n.org, "coverImageWithPrefix", "~/photos/n" + n.id + ".png", "h5Url", "~/notice.html?id=" + n.id));
                return page(rows, q, "list", "pages");
            }
            case "/mobile/doorinfo/getDoorStatus": {
                Set<String> cids = cids(a, q.get("communityId"));
                List<Object> rows = new ArrayList<>();
                for (Building b : builds.values()) {
                    if (!cids.contains(b.cid)) continue;
                    List<Object> us = new ArrayList<>();
                    for (Unit u : units.values()) if (u.bid.equals(b.id)) us.add(m("id", u.id, "name", u.name, "status", u.door));
                    rows.add(m("id", b.id, "name", comms.get(b.cid).name + b.name, "unitList", us));
                }
                return page(rows, q, "list", "pages").get("list");
            }
            case "/mobile/doorinfo/getDoorInfo": {
                Set<String> cids = cids(a, q.get("communityId"));
                List<Door> ds = new ArrayList<>();
                for (Door r : d.doors) {
                    Unit u = units.get(r.u);
                    if (cids.contains(builds.get(u.bid).cid) && one(q.get("unitId"), r.u) && one(q.get("personId"), r.p) && one(q.get("type"), r.type)) ds.add(r);
                }
                ds.sort(Comparator.comparing((Door r) -> at(r.off, r.t)).reversed());
                List<Object> rows = new ArrayList<>();
                for (Door r : ds) {
                    Unit u = units.get(r.u);
                    Building b = builds.get(u.bid);
                    String st = "1".equals(r.ok) ? "开启成功" : "开启失败";
                    rows.add(m("personId", r.p, "name", r.p.isEmpty() ? "未识别人员" : persons.get(r.p).name, "openType", r.type,
                            "openTypeStr", name("openType", r.type), "datetime", at(r.off, r.t),
                            "address", comms.get(b.cid).name + b.name + u.name, "unitId", u.id, "status", st));
                }
                return page(rows, q, "list", "pages");
            }
            case "/web/appVersion/getNewVersion": {
                Map<String, String> v = d.version;
                return m("version", v.get("version"), "isNew", older(str(q.get("version")), v.get("version")) ? "1" : "0",
                        "isForce", v.get("isForce"), "description", v.get("description"), "url", "~/" + v.get("url"));
            }
        }
        return null;
    }

    // ---------- 页面 ----------
    String page(String path, Map<String, String> q) {
        if (path.equals("/notice.html")) {
            for (Notice n : d.notices)
                if (n.id.equals(q.get("id")))
                    return html(n.title, "<p style=\"color:#888\">" + n.org + " " + day(n.off) + "</p><img src=\"~/photos/n" + n.id
                            + ".png\" width=\"96\"><p>" + n.summary + "</p>");
            return html("公告不存在", "");
        }
        boolean nation = path.equals("/data2.html");
        if (!nation && !path.equals("/birthPlace.html")) return null;
        Account a = account(q.get(nation ? "token" : "access_token"));
        if (a == null) return html("登录已过期", "<p>请重新登录</p>");
        List<Person> res = residents(cids(a, q.get(nation ? "id" : "communityIds")));
        Map<String, Integer> count = new LinkedHashMap<>();
        for (Person p : res) count.merge(nation ? name("nationType", p.nation) : name("birthplaceType", p.bp), 1, Integer::sum);
        List<Map.Entry<String, Integer>> es = new ArrayList<>(count.entrySet());
        es.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        StringBuilder b = new StringBuilder("<p>共 " + res.size() + " 人</p><table>");
        for (Map.Entry<String, Integer> e : es)
            b.append("<tr><td>").append(e.getKey()).append("</td><td>").append(e.getValue()).append("人</td><td>")
                    .append(String.format("%.1f%%", e.getValue() * 100.0 / res.size())).append("</td><td><div style=\"background:#3b8cff;height:10px;width:")
                    .append(e.getValue() * 200 / res.size()).append("px\"></div></td></tr>");
        return html(nation ? "民族构成" : "出生地分布", b.append("</table>").toString());
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body style=\"font-family:sans-serif;margin:12px\"><h3>" + title + "</h3>" + body + "</body></html>";
    }

    // ---------- 计算 ----------
    String day(int off) {
        return today.plusDays(off).toString();
    }

    /** 偏移天数加时刻的时间串；晚于启动时刻的取启动时刻，免得出现将来的时间。 */
    String at(int off, String hhmm) {
        LocalDateTime t = today.plusDays(off).atTime(LocalTime.parse(hhmm));
        return (t.isAfter(started) ? started : t).format(TS);
    }

    static String str(String s) {
        return s == null ? "" : s;
    }

    LocalDate date(String s) {
        try {
            return LocalDate.parse(str(s).trim());
        } catch (Exception e) {
            throw new Fail("日期格式错误");
        }
    }

    /** 参数为空或 "0" 表示不筛选；否则逗号分隔的任一代码命中 csv 即保留。 */
    static boolean any(String param, String csv) {
        if (param == null || param.isEmpty() || param.equals("0")) return true;
        List<String> have = Arrays.asList(str(csv).split(","));
        for (String c : param.split(",")) if (have.contains(c.trim())) return true;
        return false;
    }

    static boolean one(String param, String v) {
        return param == null || param.isEmpty() || param.equals(v);
    }

    static boolean has(String s, String part) {
        return part == null || part.trim().isEmpty() || s.contains(part.trim());
    }

    boolean inGroup(Person p, String code) {
        return !p.groups.isEmpty() && any(code, p.groups);
    }

    boolean ageIn(String param, int age) {
        if (param == null || param.isEmpty() || param.equals("0")) return true;
        for (String c : param.split(","))
            for (Code k : d.codes.get("ageType")) if (k.code.equals(c.trim()) && k.min != null && age >= k.min && age <= k.max) return true;
        return false;
    }

    Predicate<Person> hh(String code) {
        return p -> code.equals(p.hh);
    }

    Predicate<Person> age(String code) {
        return p -> ageIn(code, age(p));
    }

    String name(String kind, String code) {
        for (Code c : d.codes.get(kind)) if (c.code.equals(code)) return c.name;
        return "";
    }

    String names(String kind, String csv) {
        List<String> r = new ArrayList<>();
        for (String c : str(csv).split(",")) if (!c.isEmpty()) r.add(name(kind, c));
        return String.join(",", r);
    }

    static String sex(Person p) {
        return "1".equals(p.sex) ? "男" : "2".equals(p.sex) ? "女" : "未知";
    }

    LocalDate birth(Person p) {
        return LocalDate.parse(p.idcard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
    }

    int age(Person p) {
        return Period.between(birth(p), today).getYears();
    }

    static String img(Person p, String kind) {
        return "~/photos/" + kind + p.id + ".png";
    }

    static String imgs(String csv) {
        List<String> r = new ArrayList<>();
        for (String n : str(csv).split(",")) if (!n.isEmpty()) r.add("~/photos/" + n + ".png");
        return String.join(",", r);
    }

    static Live cur(Person p) {
        for (Live l : p.lives) if (l.out == null) return l;
        return null;
    }

    static Live liveAt(Person p, String houseId) {
        for (Live l : p.lives) if (l.h.equals(houseId)) return l;
        Live c = cur(p);
        return c != null ? c : p.lives.get(p.lives.size() - 1);
    }

    Community comm(House h) {
        return comms.get(builds.get(h.unit.bid).cid);
    }

    String addr(House h) {
        return comm(h).name + builds.get(h.unit.bid).name + h.unit.name + h.num + "室";
    }

    /** 账号可见的小区：参数为空或 "0" 时取账号全部小区，否则取参数与账号小区的交集。 */
    Set<String> cids(Account a, String param) {
        Set<String> s = new LinkedHashSet<>();
        if (param == null || param.trim().isEmpty() || param.trim().equals("0")) s.addAll(a.communities);
        else for (String c : param.split(",")) if (a.communities.contains(c.trim())) s.add(c.trim());
        return s;
    }

    List<Person> residents(Set<String> cids) {
        List<Person> r = new ArrayList<>();
        for (Person p : persons.values()) if (cur(p) != null && cids.contains(comm(houses.get(cur(p).h)).id)) r.add(p);
        return r;
    }

    List<Person> residents(House h) {
        List<Person> r = new ArrayList<>();
        for (Person p : persons.values()) if (cur(p) != null && cur(p).h.equals(h.id)) r.add(p);
        return r;
    }

    /** 迁入（入住日期）与迁出（迁出日期）事件，最新在前。 */
    List<Ev> events(Set<String> cids) {
        List<Ev> r = new ArrayList<>();
        for (Person p : persons.values())
            for (Live l : p.lives) {
                if (!cids.contains(comm(houses.get(l.h)).id)) continue;
                for (int i = 0; i < (l.out == null ? 1 : 2); i++) {
                    Ev e = new Ev();
                    e.p = p;
                    e.l = l;
                    e.in = i == 0;
                    e.d = today.plusDays(i == 0 ? l.in : l.out);
                    r.add(e);
                }
            }
        r.sort(Comparator.comparing((Ev e) -> e.d).reversed());
        return r;
    }

    /** 时段起点："1" 今天，"2" 本周（周一起），"3" 本月。 */
    LocalDate from(String t) {
        return "2".equals(t) ? today.with(DayOfWeek.MONDAY) : "3".equals(t) ? today.withDayOfMonth(1) : today;
    }

    /** 重点人群的人员：type "1" 当前在住，"2" 时段内迁入，"3" 时段内迁出。 */
    List<Object[]> focus(Set<String> cids, String group, String timeType, String type) {
        List<Object[]> r = new ArrayList<>();
        if ("2".equals(type) || "3".equals(type)) {
            LocalDate f = from(timeType);
            Set<String> seen = new HashSet<>();
            for (Ev e : events(cids))
                if (e.in == "2".equals(type) && !e.d.isBefore(f) && !e.d.isAfter(today) && inGroup(e.p, group) && seen.add(e.p.id))
                    r.add(new Object[]{e.p, e.l});
        } else {
            for (Person p : residents(cids)) if (inGroup(p, group)) r.add(new Object[]{p, cur(p)});
        }
        return r;
    }

    Map<String, Object> focusGroups(Set<String> cids, String period) {
        Set<String> all = new HashSet<>();
        for (Person p : residents(cids)) if (!p.groups.isEmpty()) all.add(p.id);
        List<Object> rows = new ArrayList<>();
        for (Code g : d.codes.get("focusGroup"))
            rows.add(m("code", g.code, "name", g.name, "num", "" + focus(cids, g.code, period, "1").size(),
                    "up", "" + focus(cids, g.code, period, "2").size(), "down", "" + focus(cids, g.code, period, "3").size()));
        return m("communityIds", String.join(",", cids), "focusGroupSum", "" + all.size(), "focusGroupList", rows);
    }

    /** 人口分布：各项为满足条件的在住人数。 */
    @SuppressWarnings("unchecked")
    Map<String, Object> dist(Account a, Map<String, String> q, Object... kv) {
        Set<String> cids = cids(a, q.get("communityIds"));
        List<Person> res = residents(cids);
        Map<String, Object> r = m("communityIds", String.join(",", cids), "populationSize", res.size());
        for (int i = 0; i < kv.length; i += 2) {
            int n = 0;
            for (Person p : res) if (((Predicate<Person>) kv[i + 1]).test(p)) n++;
            r.put((String) kv[i], n);
        }
        return r;
    }

    Map<String, Object> rec(String tp, List<Ev> evs, LocalDate s, LocalDate e) {
        int in = 0, out = 0;
        for (Ev v : evs)
            if (!v.d.isBefore(s) && !v.d.isAfter(e)) {
                if (v.in) in++;
                else out++;
            }
        return m("timePoint", tp, "importCount", in, "exportCount", out);
    }

    /** 流动记录："1" 近 7 天，"2" 近 6 周（"1" 为本周），"3" 近 6 个月；其他为近 60 天的分页日列表。 */
    Map<String, Object> records(List<Ev> evs, String t, Map<String, String> q) {
        List<Object> rows = new ArrayList<>();
        if (t.equals("2")) {
            LocalDate mon = today.with(DayOfWeek.MONDAY);
            for (int i = 0; i < 6; i++) rows.add(rec("" + (i + 1), evs, mon.minusWeeks(i), mon.minusWeeks(i).plusDays(6)));
        } else if (t.equals("3")) {
            for (int i = 0; i < 6; i++) {
                LocalDate s = today.withDayOfMonth(1).minusMonths(i);
                rows.add(rec(s.toString().substring(0, 7), evs, s, s.plusMonths(1).minusDays(1)));
            }
        } else {
            for (int i = 0; i < (t.equals("1") ? 7 : 60); i++) rows.add(rec(today.minusDays(i).toString(), evs, today.minusDays(i), today.minusDays(i)));
            if (!t.equals("1")) {
                Map<String, Object> r = page(rows, q, "records", "pages");
                r.put("pages", "" + r.get("pages"));
                return r;
            }
        }
        return m("records", rows, "pages", "1");
    }

    /** 分页：页码 pageNum 或 pageNo（默认 1），每页 pageSize（默认 10）。 */
    static Map<String, Object> page(List<Object> all, Map<String, String> q, String listKey, String pagesKey) {
        int size = num(q.get("pageSize"), 10), no = num(q.containsKey("pageNum") ? q.get("pageNum") : q.get("pageNo"), 1);
        int from = Math.min(all.size(), (no - 1) * size);
        return m(pagesKey, (all.size() + size - 1) / size, "total", all.size(), listKey, new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    static int num(String s, int def) {
        try {
            int n = Integer.parseInt(str(s).trim());
            return n > 0 ? n : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean older(String mine, String newest) {
        String[] a = mine.split("\\."), b = newest.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? num(a[i], 0) : 0, y = i < b.length ? num(b[i], 0) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    // ---------- 查找 ----------
    Person person(String id) {
        Person p = persons.get(str(id));
        if (p == null) throw new Fail("人员不存在");
        return p;
    }

    Unit unit(Account a, String id) {
        Unit u = units.get(str(id));
        if (u == null || !a.communities.contains(builds.get(u.bid).cid)) throw new Fail("单元不存在");
        return u;
    }

    House house(Account a, String id) {
        House h = houses.get(str(id));
        if (h == null || !a.communities.contains(comm(h).id)) throw new Fail("房屋不存在");
        return h;
    }

    Community warnComm(Warn w) {
        return w.h != null ? comm(houses.get(w.h)) : comms.get(w.c);
    }

    Warn warn(Account a, String id) {
        for (Warn w : d.warnings) if (w.id.equals(id) && a.communities.contains(warnComm(w).id)) return w;
        throw new Fail("预警信息不存在");
    }

    // ---------- 行 ----------
    Map<String, Object> personRow(Person p, Live l) {
        return m("id", p.id, "name", p.name, "idcard", p.idcard, "liveType", name("liveType", l.lt), "sexCode", sex(p),
                "nationCode", name("nationType", p.nation), "nativeProvince", name("birthplaceType", p.bp), "tag", names("tagType", p.tags),
                "address", addr(houses.get(l.h)), "image", img(p, "p"), "livebodyImage", img(p, "l"), "idcard_head", img(p, "h"));
    }

    Map<String, Object> houseRow(Person p) {
        Live l = cur(p);
        House h = houses.get(l.h);
        return m("personId", p.id, "personName", p.name, "liveType", name("liveType", l.lt), "sexName", sex(p),
                "nationName", name("nationType", p.nation), "provinceName", name("birthplaceType", p.bp), "personTagName", names("tagType", p.tags),
                "communityName", comm(h).name, "buildName", builds.get(h.unit.bid).name, "unitName", h.unit.name, "houseNum", h.num,
                "image", img(p, "p"), "livebodyImage", img(p, "l"), "idcardHead", img(p, "h"));
    }

    Map<String, Object> personInfoById(String id, String sortType) {
        Person p = person(id);
        Live l = cur(p) != null ? cur(p) : p.lives.get(p.lives.size() - 1);
        List<Live> ls = new ArrayList<>(p.lives);
        Comparator<Live> byIn = Comparator.comparingInt(x -> x.in);
        ls.sort("2".equals(sortType) ? byIn : byIn.reversed());
        List<Object> lives = new ArrayList<>();
        for (Live x : ls)
            lives.add(m("status", x.out == null ? "1" : "0", "houseId", x.h, "address", addr(houses.get(x.h)), "createTime", day(x.in),
                    "moveoutTime", x.out == null ? "" : day(x.out), "liveType", name("liveType", x.lt), "relationship", x.rel,
                    "personClassStr", x.cls, "certityCerdentStr", name("cert", x.cert), "certityCode", x.code, "image", imgs(x.img)));
        Map<String, Object> r = personInfo(p, l);
        r.put("id", p.id);
        r.put("image", img(p, "p"));
        r.put("livebodyImage", img(p, "l"));
        r.put("idcard_head", img(p, "h"));
        r.put("personLiveList", lives);
        return r;
    }

    Map<String, Object> personInfo(Person p, Live l) {
        boolean foreign = "3".equals(p.hh);
        return m("tag", names("tagType", p.tags), "name", p.name, "sex", sex(p), "age", "" + age(p), "nationality", foreign ? "外国籍" : "中国",
                "nationCode", name("nationType", p.nation), "birthday", birth(p).toString(), "tel", p.phone, "relationship", l.rel,
                "cardType", foreign ? "外国人永久居留身份证" : "4".equals(p.hh) ? "港澳台居民居住证" : "居民身份证", "idcard", p.idcard,
                "idcardAddress", name("birthplaceType", p.bp) + "人民路" + p.id + "号", "liveType", name("liveType", l.lt), "personClass", l.cls,
                "address", addr(houses.get(l.h)), "createTime", day(l.in), "certityCerdent", l.cert, "certityCerdentStr", name("cert", l.cert),
                "certityCode", l.code, "contractEnd", "2".equals(l.cert) ? l.code : "", "remark", "3".equals(l.cert) ? l.code : "",
                "contractImage", imgs(l.img), "pic", img(p, "p"), "focusGroup", names("focusGroup", p.groups));
    }

    Map<String, Object> personLive(Person p) {
        Live l = cur(p);
        return m("personId", p.id, "name", p.name, "relationship", l.rel, "liveType", name("liveType", l.lt), "sex", sex(p), "age", "" + age(p),
                "nationCode", name("nationType", p.nation), "province", name("birthplaceType", p.bp), "tag", names("tagType", p.tags),
                "createTime", day(l.in), "pic", img(p, "p"));
    }

    Map<String, Object> warnRow(Warn w) {
        House h = w.h == null ? null : houses.get(w.h);
        Person p = w.p == null ? null : persons.get(w.p);
        Map<String, Object> r = m("id", w.id, "type", w.type, "typeStr", name("warnType", w.type), "status", w.status, "createTime", w.createTime,
                "dealTime", w.dealTime, "dealCreator", w.dealCreator, "dealView", w.dealView, "endTime", w.endTime,
                "communityName", warnComm(w).name, "address", h != null ? addr(h) : warnComm(w).addr,
                "picUrl", "2".equals(w.type) ? img(p, "p") : "~/photos/w" + w.id + ".png", "bkAddress", w.cam, "similarity", w.sim);
        if (h != null) {
            r.put("houseId", h.id);
            r.put("housePnum", "" + residents(h).size());
            r.put("houseTypeStr", name("houseState", "" + h.state));
        }
        if (p != null) {
            Live l = liveAt(p, w.h);
            r.put("personId", p.id);
            r.put("name", p.name);
            r.put("idcard", p.idcard);
            r.put("personLiveType", name("liveType", l.lt));
            r.put("sex", sex(p));
            r.put("nation", name("nationType", p.nation));
            r.put("province", name("birthplaceType", p.bp));
            r.put("personTagStr", p.groups.isEmpty() ? names("tagType", p.tags) : names("focusGroup", p.groups));
            r.put("bkUrl", img(p, "p"));
        }
        return r;
    }
}
