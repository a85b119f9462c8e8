// Part of the stand-in backend (see StandInServer): /api/wap/Order/PartnerWork.ashx
// (lawyer-to-lawyer cooperation). The owner publishes a demand, lawyers bid, the owner chooses
// one, pays from the wallet, and the work is finished by the chosen lawyer and confirmed by the owner.
package zsserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PartnerApi implements StandInServer.Api {

    static final int BIDDING = 0, UNPAID = 1, WORKING = 2, CONFIRM = 12, DONE = 3;

    static String label(int state) {
        switch (state) {
            case BIDDING: return "投标进行中";
            case UNPAID: return "待付款";
            case WORKING: return "合作进行中";
            case CONFIRM: return "待客户确认完成";
            default: return "已完成";
        }
    }

    /** The list filter code: "0" no winner yet, "1" winner chosen, "2" finished. */
    static String group(int state) {
        return state == BIDDING ? "0" : state == DONE ? "2" : "1";
    }

    static Store.Bid bid(Store.Order o, String uid) {
        for (Store.Bid b : o.bids) {
            if (b.lawUid.equals(uid)) return b;
        }
        return null;
    }

    /** A row of the demand lists (GetNeedList, GetBidList, GetPartnerList). */
    static Map<String, Object> row(Store.Order o, Store s, String flag) {
        String type = s.names(s.partnerTypes, o.partnerType, ","), area = s.names(s.areas, o.areaIds, " ");
        return Json.obj("rowId", o.id, "Id", o.id, "GenreType", type, "AreaInfo", area, "Area", area, "PartnerType", type,
                "State", group(o.state), "StateType", label(o.state), "Paid", Json.money(o.price), "DateCreated", o.created,
                "OrderType", o.offerType, "LawyerId", o.lawUid, "Uid", o.userUid, "FLAG", flag);
    }

    @Override
    public Map<String, Object> handle(String action, Req r, Store s) {
        Store.User me = r.me(s);
        if (me == null) return Json.fail("请先登录");
        List<Object> rows = new ArrayList<>();
        switch (action) {
            case "GetParnerType":
                for (Store.Item i : s.partnerTypes) {
                    rows.add(Json.obj("Id", i.id, "Name", i.name));
                }
                return Json.ok("", rows);
            case "AddPartnerWork":
                return add(me, r, s);
            case "GetFindLawyerList":
                for (Store.Order o : s.orders) {
                    if (!o.kind.equals("partner") || !match(r.get("PartnerType"), o.partnerType) || !match(r.get("State"), group(o.state))
                            || !match(r.get("OfferType"), o.offerType) || !(r.get("AreaId").isEmpty() || Json.inList(o.areaIds, r.get("AreaId")))) {
                        continue;
                    }
                    Store.User owner = s.user(o.userUid);
                    rows.add(Json.obj("rowId", o.id, "Id", o.id, "GenreType", s.names(s.partnerTypes, o.partnerType, ","),
                            "OfferType", o.offerType, "DateEnd", o.endDate, "AreaInfo", s.names(s.areas, o.areaIds, " "),
                            "HeadImg", owner.headImg, "LawName", owner.contact, "State", group(o.state), "StateType", label(o.state)));
                }
                return Json.ok("", Json.paged(rows, r, true));
            case "GetPartnerList": {
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (String k : new String[]{"All", "Biding", "Partnering", "Finsh", "WaitPrice"}) {
                    counts.put(k, 0);
                }
                for (Store.Order o : s.orders) {
                    if (!o.kind.equals("partner") || !(o.userUid.equals(me.uid) || o.lawUid.equals(me.uid))) continue;
                    String name = o.state == BIDDING ? "Biding" : o.state == UNPAID ? "WaitPrice" : o.state == DONE ? "Finsh" : "Partnering";
                    counts.put("All", counts.get("All") + 1);
                    counts.put(name, counts.get(name) + 1);
                    String f = r.get("State");
                    if (f.isEmpty() || f.equals("All") || f.equals(name) || f.equals(group(o.state))) {
                        rows.add(row(o, s, ConsultApi.flagged(r).contains(o.id) ? "1" : "0"));
                    }
                }
                Map<String, Object> page = Json.paged(rows, r, true);
                page.putAll(counts);
                return Json.ok("", page);
            }
            default:
                break;
        }
        Store.Order o = s.order(r.get("OrderId"), "partner");
        if (o == null) return action.matches("GetFindLawyerDetail|BidPartner|GetPartnerDetail|ChooseLaw|GetPartnerPayMsg|PaidPartnerWork"
                + "|FinshPartnerWork") ? Json.fail("订单不存在") : null;
        boolean owner = o.userUid.equals(me.uid), chosen = o.lawUid.equals(me.uid);
        Store.User ownerUser = s.user(o.userUid), law = s.user(o.lawUid);
        switch (action) {
            case "GetFindLawyerDetail":
            case "GetPartnerDetail":
                return Json.ok("", detail(o, me, s, action.equals("GetPartnerDetail")));
            case "BidPartner": {
                if (owner) return Json.fail("不能投标自己发布的需求");
                if (o.state != BIDDING) return Json.fail("投标已结束");
                if (bid(o, me.uid) != null) return Json.fail("您已投过标");
                Store.Bid b = new Store.Bid();
                b.lawUid = me.uid;
                b.remark = r.get("Remark");
                b.price = o.offerType.equals("1") ? o.price : Json.dec(r.get("Paid"));
                b.created = Store.now();
                if (b.price <= 0) return Json.fail("请输入报价");
                o.bids.add(b);
                s.notice(o.userUid, "收到新的投标", "律师" + me.contact + "投标了您的合作需求" + o.number + "。", "Partner", o.id);
                return Json.ok("投标成功");
            }
            case "ChooseLaw": {
                Store.Bid b = bid(o, r.get("LawId"));
                if (!owner || o.state != BIDDING) return Json.fail("订单状态已变更");
                if (b == null) return Json.fail("该律师未投标");
                b.chosen = true;
                o.lawUid = b.lawUid;
                o.price = b.price;
                o.state = UNPAID;
                s.notice(b.lawUid, "您已中标", "您投标的合作需求" + o.number + "已选择您合作。", "Partner", o.id);
                return Json.ok("已选择合作律师");
            }
            case "GetPartnerPayMsg":
                return Json.ok("", Json.obj("OrderNum", o.number, "LawName", law == null ? "" : law.contact, "HeadImg", law == null ? "" : law.headImg,
                        "LawPrice", Json.money(o.price), "Paid", Json.money(o.price), "Area", s.names(s.areas, o.areaIds, " "),
                        "Question", o.question, "DateTime", o.created));
            case "PaidPartnerWork": {
                if (!owner || o.state != UNPAID) return Json.fail("订单状态已变更");
                if (!r.get("PayType").equals("2")) return Json.fail("请使用钱包支付");
                String err = s.payFromWallet(me, r.get("PassWord"), o.price, "合作订单支付");
                if (err != null) return Json.fail(err);
                o.paidAmount = o.price;
                o.state = WORKING;
                s.notice(o.lawUid, "合作已付款", "合作订单" + o.number + "已付款，请开始合作。", "Partner", o.id);
                return Json.ok("支付成功");
            }
            case "FinshPartnerWork":
                if (chosen && o.state == WORKING) {
                    o.state = CONFIRM;
                    s.notice(o.userUid, "合作律师已完成", "合作订单" + o.number + "已由合作律师完成，请确认。", "Partner", o.id);
                    return Json.ok("订单完成");
                }
                if (owner && (o.state == WORKING || o.state == CONFIRM)) {
                    o.state = DONE;
                    s.credit(o.lawUid, o.paidAmount, "合作订单收入");
                    s.notice(o.lawUid, "合作已完成", ownerUser.contact + "已确认完成合作订单" + o.number + "。", "Partner", o.id);
                    return Json.ok("订单完成");
                }
                return Json.fail("当前状态不能完成订单");
            default:
                return null;
        }
    }

    private static boolean match(String filter, String value) {
        return filter.isEmpty() || filter.equals(value);
    }

    private Map<String, Object> add(Store.User me, Req r, Store s) {
        JsonObject j = Json.first(r.get("JsonData"));
        if (Json.str(j, "Question").trim().isEmpty()) return Json.fail("请填写需求描述");
        Store.Order o = ConsultApi.newOrder(s, "partner", "HZ", me, null);
        o.data = Json.str(j, "Data");
        o.question = Json.str(j, "Question");
        o.endDate = Json.str(j, "EndDate");
        o.areaIds = Json.str(j, "Area");
        o.name = Json.str(j, "UserName");
        o.phone = Json.str(j, "UserPhone");
        o.partnerType = Json.str(j, "PartnerType").equals("aaa") ? "" : Json.str(j, "PartnerType");
        o.offerType = Json.str(j, "OfferType").equals("1") ? "1" : "0";
        o.price = o.offerType.equals("1") ? Json.dec(Json.str(j, "Price")) : 0;
        o.state = BIDDING;
        return Json.ok("发布成功");
    }


    private Map<String, Object> detail(Store.Order o, Store.User me, Store s, boolean full) {
        boolean owner = o.userUid.equals(me.uid), chosen = o.lawUid.equals(me.uid);
        Store.User ownerUser = s.user(o.userUid), law = s.user(o.lawUid);
        List<Object> bids = new ArrayList<>(), offer = new ArrayList<>();
        for (Store.Bid b : o.bids) {
            Store.User u = s.user(b.lawUid);
            bids.add(Json.obj("LawyerId", u.uid, "Orderid", o.id, "lawname", u.contact, "LawImg", u.headImg, "Description", b.remark,
                    "Paid", Json.money(b.price), "State", b.chosen ? "1" : "0", "DateCreated", b.created));
        }
        if (law != null) {
            offer.add(Json.obj("Name", law.contact, "HeadImg", law.headImg, "Phone", law.phone, "LawOffice", law.officeName,
                    "Price", Json.money(o.price), "Description", bid(o, law.uid).remark, "StateType", "已中标"));
        }
        String area = s.names(s.areas, o.areaIds, " ");
        Store.User peer = owner ? law : chosen ? ownerUser : null;
        Map<String, Object> d = Json.obj("OrderId", o.id, "OrderType", o.offerType.equals("1") ? "固定金额" : "带价投标",
                "Paid", Json.money(o.price), "State", group(o.state), "StateType", label(o.state), "Name", o.name,
                "Area", area, "OrderArea", area, "Data", o.data, "Question", o.question,
                "CanBid", Json.tf(!owner && o.state == BIDDING && bid(o, me.uid) == null),
                "CanPartner", Json.tf(owner && o.state == BIDDING), "BidsList", bids, "OrderOffer", offer);
        if (full) {
            d.putAll(Json.obj("OrderNumber", o.number, "PartnerType", s.names(s.partnerTypes, o.partnerType, ","), "Phone", o.phone,
                    "LawOffice", ownerUser.officeName, "EndDate", o.endDate, "Owner", Json.tf(owner),
                    "ChatId", peer == null ? "" : peer.uid, "ChatName", peer == null ? "" : peer.contact, "ChatImg", peer == null ? "" : peer.headImg));
        } else {
            d.putAll(Json.obj("LawId", ownerUser.uid, "LawName", ownerUser.contact, "LawOffice", ownerUser.officeName, "HeadImg", ownerUser.headImg));
        }
        return d;
    }
}
