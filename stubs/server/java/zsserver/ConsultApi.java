// Part of the stand-in backend (see StandInServer): /API/Wap/orderConsult/OrderConsult.ashx.
// Consult order states: 0 unpaid, 1 paid (waiting for the lawyer), 2 accepted,
// 12 finished by the lawyer (client to confirm), 3 finished, 4 cancelled.
package zsserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ConsultApi implements StandInServer.Api {

    static String label(int state) {
        switch (state) {
            case 0: return "待付款";
            case 1: return "待律师接单";
            case 2: return "律师已接单";
            case 12: return "待客户确认完成";
            case 3: return "已完成";
            default: return "已取消";
        }
    }

    @Override
    public Map<String, Object> handle(String action, Req r, Store s) {
        Store.User me = r.me(s);
        if (me == null) return Json.fail("请先登录");
        if (action.equals("AddConsultOrder")) return add(me, r, s);
        if (action.equals("GetUserOrderList") || action.equals("LawConsultList")) {
            boolean law = action.equals("LawConsultList");
            List<Store.Order> mine = new ArrayList<>();
            List<Object> rows = new ArrayList<>();
            Set<String> flagged = flagged(r);
            for (Store.Order o : s.orders) {
                if (!o.kind.equals("consult") || !(law ? o.lawUid : o.userUid).equals(me.uid)) continue;
                mine.add(o);
                if (!r.get("State").isEmpty() && !r.get("State").equals("" + o.state)) continue;
                String flag = flagged.contains(o.id) ? "1" : "0";
                if (law) {
                    rows.add(lawRow(o, s, label(o.state), flag));
                } else {
                    Store.User l = s.user(o.lawUid);
                    rows.add(Json.obj("rowId", "" + (rows.size() + 1), "Id", o.id, "State", "" + o.state, "OrderState", label(o.state),
                            "FLAG", flag, "contact", l.contact, "Headimg", l.headImg, "LawOfficeName", l.officeName,
                            "consultationprice", Json.money(o.unitPrice)));
                }
            }
            return Json.ok("", counted(Json.paged(rows, r, true), mine));
        }
        if (action.equals("ChangeLaw")) {
            List<Object> rows = new ArrayList<>();
            for (Store.User l : s.lawyers()) {
                if (!l.uid.equals(me.uid)) rows.add(Json.obj("Uid", l.uid, "Contact", l.contact, "HeadImg", l.headImg));
            }
            return Json.ok("", rows);
        }
        Store.Order o = s.order(r.get("OrderId"), "consult");
        if (o == null) return action.matches("PayConsultOrder|UserConsultOrderDetail|LawAcceptWork|LawConsultDetail|CancelOrder|FinshConsult")
                ? Json.fail("订单不存在") : null;
        boolean isUser = o.userUid.equals(me.uid), isLaw = o.lawUid.equals(me.uid);
        if (!isUser && !isLaw) return Json.fail("无权查看该订单");
        Store.User user = s.user(o.userUid), law = s.user(o.lawUid);
        switch (action) {
            case "PayConsultOrder": {
                if (!isUser || o.state != 0) return Json.fail("订单状态已变更");
                if (!r.get("OrderType").equals("2")) return Json.fail("请使用钱包支付");
                String err = s.payFromWallet(me, r.get("PayPass"), o.price, "咨询订单支付");
                if (err != null) return Json.fail(err);
                o.paidAmount = o.price;
                o.state = 1;
                s.notice(o.lawUid, "新的咨询订单", "客户" + user.name + "提交了咨询订单" + o.number + "，请及时接单。", "Consult", o.id);
                return Json.ok("支付成功");
            }
            case "UserConsultOrderDetail":
                return Json.ok("", Json.obj("LawName", law.contact, "LawOffice", law.officeName, "LawImg", law.headImg,
                        "Area", s.names(s.areas, law.areaIds, " "), "UnitPrice", Json.money(o.unitPrice), "Num", "" + o.num,
                        "Price", Json.money(o.price), "Question", o.question, "OrderType", "咨询订单", "OrderTime", o.created,
                        "OrderNumber", o.number, "State", "" + o.state, "OrderState", label(o.state), "VoiceUrl", o.voiceUrl,
                        "ChatId", law.uid, "ChatName", law.contact, "ChatImg", law.headImg, "CancelType", o.cancelType,
                        "CancelReason", o.cancelReason, "CanChange", Json.tf(o.state == 1)));
            case "LawConsultDetail":
                return Json.ok("", Json.obj("OrderNumber", o.number, "OrderTime", o.created, "OrderType", "咨询订单", "Contact", o.name,
                        "Question", o.question, "Price", Json.money(o.price), "Num", "" + o.num, "VoiceUrl", o.voiceUrl,
                        "State", "" + o.state, "OrderState", label(o.state), "HeadImg", user.headImg, "ChatId", user.uid,
                        "ChatName", user.name, "ChatImg", user.headImg, "CancelType", o.cancelType, "CancelReason", o.cancelReason));
            case "LawAcceptWork":
                if (!isLaw || o.state != 1) return Json.fail("订单状态已变更");
                o.state = 2;
                s.notice(o.userUid, "律师已接单", "律师" + law.contact + "已接受您的咨询订单" + o.number + "。", "Consult", o.id);
                return Json.ok("接单成功");
            case "CancelOrder":
                if (o.state != 0 && o.state != 1) return Json.fail("当前状态不能取消订单");
                cancel(s, o, isUser, r.get("Reason"), "Consult");
                return Json.ok("订单已取消");
            case "FinshConsult":
                if (isLaw && o.state == 2) {
                    o.state = 12;
                    s.notice(o.userUid, "律师已完成咨询", "咨询订单" + o.number + "已由律师完成，请确认。", "Consult", o.id);
                    return Json.ok("订单已完成");
                }
                if (isUser && (o.state == 2 || o.state == 12)) {
                    o.state = 3;
                    s.credit(o.lawUid, o.paidAmount, "咨询订单收入");
                    s.notice(o.lawUid, "订单已完成", "客户已确认完成咨询订单" + o.number + "。", "Consult", o.id);
                    return Json.ok("订单已完成");
                }
                return Json.fail("当前状态不能完成订单");
            default:
                return null;
        }
    }

    private Map<String, Object> add(Store.User me, Req r, Store s) {
        Store.User law = s.lawyer(r.get("LawId"));
        if (law == null) return Json.fail("律师不存在");
        if (law.uid.equals(me.uid)) return Json.fail("不能向自己咨询");
        if (r.get("Question").trim().isEmpty()) return Json.fail("请填写咨询内容");
        Store.Order o = newOrder(s, "consult", "ZX", me, law);
        o.question = r.get("Question");
        o.name = r.get("Name");
        o.phone = r.get("Phone");
        o.email = r.get("Email");
        o.num = Math.max(1, Json.num(r.get("Num")));
        o.unitPrice = Store.unitPrice(law);
        o.price = o.num * o.unitPrice;
        String voice = s.voices.get(r.get("VoiceId"));
        o.voiceUrl = voice == null ? "" : voice;
        return Json.ok("下单成功", Json.obj("OrderId", o.id));
    }

    static Store.Order newOrder(Store s, String kind, String prefix, Store.User user, Store.User law) {
        Store.Order o = new Store.Order();
        o.id = s.nextId();
        o.kind = kind;
        o.userUid = user.uid;
        o.lawUid = law == null ? "" : law.uid;
        o.created = Store.now();
        o.number = prefix + o.created.replaceAll("\\D", "").substring(0, 8) + o.id;
        s.orders.add(0, o);
        return o;
    }

    /** Cancels a consult or entrust order, refunds what was paid and tells the other side. */
    static void cancel(Store s, Store.Order o, boolean byUser, String reason, String url) {
        o.state = 4;
        o.cancelType = byUser ? "用户" : "律师";
        o.cancelReason = reason;
        s.credit(o.userUid, o.paidAmount, "订单取消退款");
        o.paidAmount = 0;
        s.notice(byUser ? o.lawUid : o.userUid, "订单已取消", "订单" + o.number + "已被" + o.cancelType + "取消：" + reason, url, o.id);
    }

    /** Order ids the client marks as having unread chat (JsonArr, comma-separated). */
    static Set<String> flagged(Req r) {
        return new HashSet<>(Arrays.asList(r.get("JsonArr").split(",")));
    }

    /** A row of the lawyer's order lists (LawConsultList, LawEntrustWorkList). */
    static Map<String, Object> lawRow(Store.Order o, Store s, String label, String flag) {
        Store.User u = s.user(o.userUid);
        return Json.obj("rowId", o.id, "Id", o.id, "State", "" + o.state, "OrderState", label, "Paid", Json.money(o.price),
                "FLAG", flag, "Content", o.question, "DateCreated", o.created, "Contact", o.name.isEmpty() ? u.name : o.name,
                "Uid", u.uid, "HeadImg", u.headImg);
    }

    /** Adds the per-state counters of consult and entrust order lists to a page. */
    static Map<String, Object> counted(Map<String, Object> page, List<Store.Order> orders) {
        int[] c = new int[10];
        for (Store.Order o : orders) {
            c[0]++;
            if (o.kind.equals("consult")) {
                c[o.state == 0 ? 1 : o.state == 1 ? 2 : o.state == 3 ? 3 : o.state == 4 ? 4 : 9]++;
            } else {
                c[o.state == 1 ? 5 : o.state == 5 && !o.priced ? 6 : o.state == 5 ? 7 : o.state == 7 ? 8 : o.state == 3 ? 3 : o.state == 4 ? 4 : 9]++;
            }
        }
        String[] keys = {"All", "WaitPaid", "WaitLaw", "Finsh", "Cancel", "WaitChat", "WaitPrice", "WaitHeTong", "WaitPay"};
        for (int i = 0; i < keys.length; i++) {
            page.put(keys[i], c[i]);
        }
        return page;
    }
}
