// Part of the stand-in backend (see StandInServer): /api/wap/lawyer/lawyerlist.ashx.
package zsserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class LawyerApi implements StandInServer.Api {

    @Override
    public Map<String, Object> handle(String action, Req r, Store s) {
        Store.User me = r.me(s);
        if (action.equals("GetLawList")) return Json.ok("", Json.paged(search(r, me, s), r, false));
        if (action.equals("LawDetail")) return detail(s.lawyer(r.get("LawId")), me, s);
        if (action.equals("GetComment")) {
            List<Object> rows = new ArrayList<>();
            for (Store.Review v : s.reviews) {
                if (!v.lawUid.equals(r.get("LawId"))) continue;
                Store.User u = s.user(v.userUid);
                rows.add(Json.obj("Contact", u.name, "HeadImg", u.headImg, "DateCreated", v.created, "ServiceRateContent", v.content,
                        "OverallScore", String.format(Locale.ROOT, "%.1f", v.score), "ServiceImg", v.images,
                        "ThemeListImgs", v.images.isEmpty() ? new ArrayList<>() : java.util.Arrays.asList(v.images.split(","))));
            }
            return Json.ok("", Json.paged(rows, r, false));
        }
        if (me == null) return Json.fail("请先登录");
        List<Object> rows = new ArrayList<>();
        switch (action) {
            case "Collect": {
                String id = r.get("LawId");
                if (s.lawyer(id) == null) return Json.fail("律师不存在");
                if (me.collects.remove(id)) return Json.ok("已取消收藏");
                me.collects.add(0, id);
                return Json.ok("收藏成功");
            }
            case "GetCollectOrFootLawList":
                for (String id : r.get("Type").equals("Foot") ? me.foots : me.collects) {
                    Store.User law = s.lawyer(id);
                    if (law == null) continue;
                    rows.add(Json.obj("rowId", "" + (rows.size() + 1), "LawId", law.uid, "Contact", law.contact, "HeadImg", law.headImg,
                            "IsCollect", Json.tf(me.collects.contains(law.uid)), "IsActivity", Json.tf(law.activity),
                            "Price", Json.money(law.price), "ActivityPrice", Json.money(law.activityPrice),
                            "CategoryName", s.names(s.fields, law.categories, ",")));
                }
                return Json.ok("", Json.paged(rows, r, false));
            case "GetMyClient":
                for (Store.Order o : s.orders) {
                    boolean partner = o.kind.equals("partner");
                    String other = o.lawUid.equals(me.uid) ? o.userUid : partner && o.userUid.equals(me.uid) ? o.lawUid : "";
                    boolean open = o.state != 3 && o.state != 4;
                    if (other.isEmpty() || (!partner && o.state == 0) || (r.get("Type").equals("March") && !open)) continue;
                    Store.User u = s.user(other);
                    boolean talk = partner ? o.state == PartnerApi.WORKING || o.state == PartnerApi.CONFIRM : o.state != 1 && open;
                    rows.add(Json.obj("rowId", "" + (rows.size() + 1), "OrderId", o.id,
                            "Order", partner ? "合作订单" : o.kind.equals("consult") ? "咨询订单" : "委托订单",
                            "OrderType", partner ? "3" : o.kind.equals("consult") ? "1" : "2", "State", "" + o.state,
                            "UserName", u.name, "Uid", u.uid, "HeadImg", u.headImg, "Paid", Json.money(o.price),
                            "CanTalk", Json.tf(talk), "FLAG", "0"));
                }
                return Json.ok("", Json.paged(rows, r, false));
            case "GetNeedList":
                for (Store.Order o : s.orders) {
                    if (o.kind.equals("partner") && o.userUid.equals(me.uid)) rows.add(PartnerApi.row(o, s, "0"));
                }
                return Json.ok("", Json.obj("Page", "1", "TotalRecord", "" + rows.size(), "TotalPage", "1", "DataList", rows));
            case "GetBidList":
                for (Store.Order o : s.orders) {
                    if (o.kind.equals("partner") && PartnerApi.bid(o, me.uid) != null) rows.add(PartnerApi.row(o, s, "0"));
                }
                return Json.ok("", Json.paged(rows, r, false));
            default:
                return null;
        }
    }

    /** A lawyer list row (GetLawList, GetIndex). */
    static Map<String, Object> row(Store.User law, Store.User me, Store s) {
        return Json.obj("LawId", law.uid, "LawName", law.contact, "ImgUrl", law.headImg, "Price", Json.money(law.price),
                "ActivityPrice", Json.money(law.activityPrice), "IsActivity", Json.tf(law.activity),
                "Collect", Json.tf(me != null && me.collects.contains(law.uid)), "Recommend", Json.tf(law.recommend),
                "CategoryName", s.names(s.fields, law.categories, ","), "Description", law.description);
    }

    private List<Object> search(Req r, Store.User me, Store s) {
        String area = r.get("AreaId"), caseId = r.get("CaseId"), word = r.get("Seach").trim();
        List<Object> rows = new ArrayList<>();
        for (Store.User law : s.lawyers()) {
            if (!area.isEmpty() && !Json.inList(law.areaIds, area)) continue;
            if (!caseId.isEmpty() && !hasField(s, law, caseId)) continue;
            if (!word.isEmpty() && (r.get("SeachType").equals("1") ? !law.contact.contains(word) : !fieldNamed(s, law, word))) continue;
            rows.add(row(law, me, s));
        }
        return rows;
    }

    /** True when the lawyer's practice fields hold the field, its parent or one of its children. */
    private static boolean hasField(Store s, Store.User law, String id) {
        Store.Item f = s.item(s.fields, id);
        for (String c : law.categories.split(",")) {
            Store.Item lf = s.item(s.fields, c);
            if (c.isEmpty()) continue;
            if (c.equals(id) || (f != null && f.pid.equals(c)) || (lf != null && lf.pid.equals(id))) return true;
        }
        return false;
    }

    private static boolean fieldNamed(Store s, Store.User law, String word) {
        for (Store.Item f : s.fields) {
            if (f.name.contains(word) && hasField(s, law, f.id)) return true;
        }
        return false;
    }

    private Map<String, Object> detail(Store.User law, Store.User me, Store s) {
        if (law == null) return Json.fail("律师不存在");
        if (me != null) {
            me.foots.remove(law.uid);
            me.foots.add(0, law.uid);
        }
        return Json.ok("", Json.obj("LawId", law.uid, "LawName", law.contact, "BusinessNo", law.businessNo, "Year", law.practiceYear,
                "Area", s.names(s.areas, law.areaIds, " "), "LawOffice", law.officeName, "Price", Json.money(law.price),
                "IsActivity", Json.tf(law.activity), "ActivityPrice", Json.money(law.activityPrice),
                "Profession", s.names(s.fields, law.categories, ","), "Counselor", law.counselor,
                "Collect", Json.tf(me != null && me.collects.contains(law.uid)), "Description", law.description, "LawImg", law.headImg));
    }
}
