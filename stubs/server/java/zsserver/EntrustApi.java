// Part of the stand-in backend (see StandInServer): /api/wap/Order/OrderEntrust.ashx.
// Entrust order states: 1 new (waiting for the lawyer), 5 accepted (unpriced / priced),
// 7 contract attached (client to pay), 8 paid (lawyer reports progress),
// 12 finished by the lawyer (client to confirm), 3 finished, 4 cancelled.
// Nothing in the app uploads the contract, so pricing attaches one and moves the order to 7.
package zsserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

class EntrustApi implements StandInServer.Api {

    /** State text; state 8 reads differently on the client's and the lawyer's screen. */
    static String label(Store.Order o, boolean forLawyer) {
        switch (o.state) {
            case 1: return "待律师接单";
            case 5: return o.priced ? "待律师上传代理合同" : "待律师定价";
            case 7: return "待客户付款";
            case 8: return forLawyer ? "待律师汇报进度" : "律师汇报进度";
            case 12: return "待客户确认完成";
            case 3: return "已完成";
            default: return "已取消";
        }
    }

    private static boolean ofType(String type, Store.Order o) {
        switch (type) {
            case "":
            case "All": return true;
            case "WaitChat": return o.state == 1;
            case "WaitPrice": return o.state == 5 && !o.priced;
            case "WaitHeTong": return o.state == 5 && o.priced;
            case "WaitPay": return o.state == 7;
            default: return type.equals("" + o.state);
        }
    }

    @Override
    public Map<String, Object> handle(String action, Req r, Store s) {
        Store.User me = r.me(s);
        if (me == null) return Json.fail("请先登录");
        switch (action) {
            case "Getlaw": {
                Store.User law = s.lawyer(r.get("LawId"));
                if (law == null) return Json.fail("律师不存在");
                return Json.ok("", Json.obj("Name", law.contact, "LawImg", law.headImg, "LawOffice", law.officeName,
                        "Profession", s.names(s.fields, law.categories, ","), "Price", Json.money(Store.unitPrice(law)),
                        "UnitPrice", Json.money(Store.unitPrice(law))));
            }
            case "AddEntrust": {
                Store.User law = s.lawyer(r.get("LawId"));
                if (law == null) return Json.fail("律师不存在");
                if (law.uid.equals(me.uid)) return Json.fail("不能委托自己");
                if (r.get("Question").trim().isEmpty()) return Json.fail("请填写委托内容");
                Store.Order o = ConsultApi.newOrder(s, "entrust", "WT", me, law);
                o.state = 1;
                o.name = r.get("Name");
                o.phone = r.get("Phone");
                o.email = r.get("Mail");
                o.question = r.get("Question");
                s.notice(law.uid, "新的委托订单", "客户" + me.name + "提交了委托订单" + o.number + "，请及时处理。", "Entrust", o.id);
                return Json.ok("提交成功", Json.obj("OrderId", o.id));
            }
            case "UserEntrustWorkList":
            case "LawEntrustWorkList": {
                boolean law = action.equals("LawEntrustWorkList");
                List<Store.Order> mine = new ArrayList<>();
                List<Object> rows = new ArrayList<>();
                Set<String> flagged = ConsultApi.flagged(r);
                for (Store.Order o : s.orders) {
                    if (!o.kind.equals("entrust") || !(law ? o.lawUid : o.userUid).equals(me.uid)) continue;
                    mine.add(o);
                    if (!ofType(r.get("Type"), o)) continue;
                    String flag = flagged.contains(o.id) ? "1" : "0";
                    if (law) {
                        rows.add(ConsultApi.lawRow(o, s, label(o, true), flag));
                    } else {
                        Store.User l = s.user(o.lawUid);
                        rows.add(Json.obj("rowId", o.id, "Id", o.id, "State", "" + o.state, "OrderState", label(o, false),
                                "Paid", Json.money(o.price), "Contact", l.contact, "HeadImg", l.headImg, "OfficeName", l.officeName, "FLAG", flag));
                    }
                }
                return Json.ok("", ConsultApi.counted(Json.paged(rows, r, true), mine));
            }
            default:
                break;
        }
        Store.Order o = s.order(r.get("OrderId"), "entrust");
        if (o == null) return action.matches("UserEntrustDetail|LawentrustDetail|LawAcceptWork|LawPriceWork|UserPaid|CancelOrder"
                + "|FinshLawWork|AddEntrustLog") ? Json.fail("订单不存在") : null;
        boolean isUser = o.userUid.equals(me.uid), isLaw = o.lawUid.equals(me.uid);
        if (!isUser && !isLaw) return Json.fail("无权查看该订单");
        Store.User user = s.user(o.userUid), law = s.user(o.lawUid);
        List<Object> logs = new ArrayList<>();
        for (String[] l : o.logs) {
            logs.add(Json.obj("Contents", l[0], "DateTime", l[1]));
        }
        switch (action) {
            case "UserEntrustDetail":
                return Json.ok("", Json.obj("LawName", law.contact, "LawOffice", law.officeName, "LawImg", law.headImg,
                        "Area", s.names(s.areas, law.areaIds, " "), "Contact", o.name, "TelPhone", o.phone, "Question", o.question,
                        "OrderType", "委托订单", "OrderTime", o.created, "OrderNumber", o.number, "Paid", Json.money(o.price),
                        "OrderState", label(o, false), "FilePath", o.filePath, "ChatId", law.uid, "ChatName", law.contact,
                        "ChatImg", law.headImg, "CancelType", o.cancelType, "CancelReason", o.cancelReason, "LogList", logs));
            case "LawentrustDetail":
                return Json.ok("", Json.obj("OrderId", Integer.parseInt(o.id), "OrderNumber", o.number, "Contact", o.name,
                        "TelPhone", o.phone, "OrderTime", o.created, "OrderType", "委托订单", "Question", o.question,
                        "Paid", Json.money(o.price), "FilePath", o.filePath, "State", "" + o.state, "OrderState", label(o, true),
                        "HeadImg", user.headImg, "ChatId", user.uid, "ChatName", user.name, "ChatImg", user.headImg,
                        "CancelType", o.cancelType, "CancelReason", o.cancelReason, "LogList", logs));
            case "LawAcceptWork":
                if (!isLaw || o.state != 1) return Json.fail("订单状态已变更");
                o.state = 5;
                s.notice(o.userUid, "律师已接单", "律师" + law.contact + "已接受您的委托订单" + o.number + "，请与律师沟通。", "Entrust", o.id);
                return Json.ok("接单成功");
            case "LawPriceWork": {
                double paid = Json.dec(r.get("Paid"));
                if (!isLaw || o.state != 5 || o.priced) return Json.fail("订单状态已变更");
                if (paid <= 0) return Json.fail("请输入正确的金额");
                o.price = paid;
                o.priced = true;
                o.filePath = "/upload/hetong" + o.id + ".html";
                s.files.put(o.filePath, contract(o, user, law).getBytes(StandardCharsets.UTF_8));
                o.state = 7;
                s.notice(o.userUid, "律师已定价", "委托订单" + o.number + "的代理费为" + Json.money(paid) + "元，请查看合同并付款。", "Entrust", o.id);
                return Json.ok("定价成功");
            }
            case "UserPaid": {
                if (!isUser || o.state != 7) return Json.fail("订单状态已变更");
                String err = s.payFromWallet(me, r.get("PassWord"), o.price, "委托订单支付");
                if (err != null) return Json.fail(err);
                o.paidAmount = o.price;
                o.state = 8;
                s.notice(o.lawUid, "客户已付款", "委托订单" + o.number + "已付款，请开始工作并汇报进度。", "Entrust", o.id);
                return Json.ok("支付成功");
            }
            case "CancelOrder":
                if (o.state != 1 && o.state != 5 && o.state != 7) return Json.fail("当前状态不能取消订单");
                ConsultApi.cancel(s, o, isUser, r.get("Reason"), "Entrust");
                return Json.ok("订单已取消");
            case "FinshLawWork":
                if (isLaw && o.state == 8) {
                    o.state = 12;
                    s.notice(o.userUid, "律师已完成委托", "委托订单" + o.number + "已由律师完成，请确认。", "Entrust", o.id);
                    return Json.ok("订单已完成");
                }
                if (isUser && (o.state == 8 || o.state == 12)) {
                    o.state = 3;
                    s.credit(o.lawUid, o.paidAmount, "委托订单收入");
                    s.notice(o.lawUid, "订单已完成", "客户已确认完成委托订单" + o.number + "。", "Entrust", o.id);
                    return Json.ok("订单已完成");
                }
                return Json.fail("当前状态不能完成订单");
            case "AddEntrustLog":
                if (!isLaw || o.state != 8) return Json.fail("当前状态不能汇报进度");
                if (r.get("Question").trim().isEmpty()) return Json.fail("请填写进度内容");
                o.logs.add(new String[]{r.get("Question"), r.get("Time")});
                s.notice(o.userUid, "律师汇报了进度", "委托订单" + o.number + "：" + r.get("Question"), "Entrust", o.id);
                return Json.ok("提交成功");
            default:
                return null;
        }
    }

    private static String contract(Store.Order o, Store.User user, Store.User law) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>委托代理合同</title></head><body><h3>委托代理合同</h3>"
                + "<p>订单号：" + o.number + "</p><p>委托人：" + (o.name.isEmpty() ? user.name : o.name) + "</p><p>受托律师：" + law.contact
                + "（" + law.officeName + "）</p><p>代理费：" + Json.money(o.price) + "元</p></body></html>";
    }
}
