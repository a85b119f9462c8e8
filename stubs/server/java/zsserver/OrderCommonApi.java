// Part of the stand-in backend (see StandInServer): /api/wap/Order/OrderCommon.ashx
// (settlement texts, reviews, complaints, contracts, chat peers).
package zsserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class OrderCommonApi implements StandInServer.Api {

    private static final String[] SCORES = {"ProfessionalEthics", "ProfessionalKnowledge", "ReasonableCharges", "ServiceAttitude", "WorkResults"};

    @Override
    public Map<String, Object> handle(String action, Req r, Store s) {
        Store.User me = r.me(s);
        if (me == null) return Json.fail("请先登录");
        List<Object> rows = new ArrayList<>();
        switch (action) {
            case "GetMyHeTong":
                for (Store.Order o : s.orders) {
                    if (!o.lawUid.equals(me.uid) || o.filePath.isEmpty()) continue;
                    Store.User u = s.user(o.userUid);
                    rows.add(Json.obj("Uid", u.uid, "Contact", o.name.isEmpty() ? u.name : o.name, "HeadImg", u.headImg,
                            "FileName", "委托代理合同-" + o.number, "Fileth", s.baseUrl + o.filePath, "DateCreated", o.created,
                            "OrderNumber", o.number));
                }
                return Json.ok("", Json.paged(rows, r, false));
            case "GetChatMessage": {
                Set<String> peers = new LinkedHashSet<>();
                for (Store.Order o : s.orders) {
                    if (o.userUid.equals(me.uid) && !o.lawUid.isEmpty()) peers.add(o.lawUid);
                    if (o.lawUid.equals(me.uid)) peers.add(o.userUid);
                }
                for (String uid : peers) {
                    Store.User u = s.user(uid);
                    rows.add(Json.obj("Uid", u.uid, "Name", u.name, "HeadImg", u.headImg));
                }
                return Json.ok("", rows);
            }
            default:
                break;
        }
        Store.Order o = s.order(r.get("OrderId"), null);
        if (o == null) return action.matches("GetPayMessage|GetPayFinshMessage|OrderComment|OrderComplaint") ? Json.fail("订单不存在") : null;
        Store.User law = s.user(o.lawUid);
        if (law == null) return Json.fail("订单尚未确定律师");
        switch (action) {
            case "GetPayMessage":
                return Json.ok("", Json.obj("LawName", law.contact, "LawOffice", law.officeName, "HeadImg", law.headImg,
                        "Price", Json.money(o.unitPrice), "Amount", "" + o.num, "Paid", Json.money(o.price)));
            case "GetPayFinshMessage":
                return Json.ok("", Json.obj("ContactName", law.contact, "Paid", Json.money(o.paidAmount > 0 ? o.paidAmount : o.price),
                        "Time", Store.now(), "OrderNumber", o.number));
            case "OrderComment": {
                if (!o.userUid.equals(me.uid) || o.kind.equals("partner")) return Json.fail("无权评价该订单");
                if (o.state != 3) return Json.fail("订单完成后才能评价");
                for (Store.Review v : s.reviews) {
                    if (v.orderId.equals(o.id)) return Json.fail("该订单已评价");
                }
                JsonObject j = Json.first(r.get("JsonData"));
                double sum = 0;
                for (String k : SCORES) {
                    sum += Json.dec(Json.str(j, k));
                }
                Store.Review v = new Store.Review();
                v.orderId = o.id;
                v.lawUid = o.lawUid;
                v.userUid = me.uid;
                v.content = Json.str(j, "ServiceRateContent");
                v.images = Json.str(j, "ServiceImg");
                v.score = sum / SCORES.length;
                v.created = Store.now();
                s.reviews.add(0, v);
                return Json.ok("评价成功");
            }
            case "OrderComplaint": {
                if (!o.userUid.equals(me.uid) || o.kind.equals("partner")) return Json.fail("无权投诉该订单");
                for (Store.Review c : s.complaints) {
                    if (c.orderId.equals(o.id)) return Json.fail("该订单已投诉");
                }
                Store.Review c = new Store.Review();
                c.orderId = o.id;
                c.lawUid = o.lawUid;
                c.userUid = me.uid;
                c.content = r.get("Contents");
                c.created = Store.now();
                s.complaints.add(0, c);
                return Json.ok("投诉已提交");
            }
            default:
                return null;
        }
    }
}
