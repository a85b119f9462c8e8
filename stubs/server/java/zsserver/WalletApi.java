// Part of the stand-in backend (see StandInServer): /api/wap/Wallet/WalletOpera.ashx
// (bank cards, withdrawals, recharge records and the bill).
package zsserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class WalletApi implements StandInServer.Api {

    @Override
    public Map<String, Object> handle(String action, Req r, Store s) {
        Store.User me = r.me(s);
        if (me == null) return Json.fail("请先登录");
        List<Object> rows = new ArrayList<>();
        switch (action) {
            case "GetBankCard": {
                List<Object> pub = new ArrayList<>();
                for (Store.Card c : s.cards) {
                    if (!c.uid.equals(me.uid)) continue;
                    String img = logo(s, c);
                    if (c.cardType.equals("2")) {
                        // the client shows CardId as the card number and sends it back as BankCardId
                        pub.add(Json.obj("Bank", c.bank, "CardId", c.account, "Img", img));
                    } else {
                        rows.add(Json.obj("Id", c.id, "rowId", c.id, "Bank", c.bank, "BankAccount", c.account, "Img", img));
                    }
                }
                return Json.ok("", Json.obj("PublicCard", pub, "PrivateCard", rows));
            }
            case "GetBankCardList":
                for (Store.Item i : s.bankTypes) {
                    rows.add(Json.obj("Id", i.id, "Name", i.name, "Img", i.img));
                }
                return Json.ok("", rows);
            case "AddBankCard": {
                JsonObject j = Json.first(r.get("JsonData"));
                Store.Card c = new Store.Card();
                c.id = s.nextId();
                c.uid = me.uid;
                c.bankId = Json.str(j, "BankId");
                c.bank = Json.str(j, "Bank");
                c.account = Json.str(j, "BankAccount");
                c.cardType = Json.str(j, "BankCardType").equals("2") ? "2" : "1";
                c.userName = Json.str(j, "UserName");
                c.branch = Json.str(j, "Branch");
                if (c.account.length() < 4 || c.bank.isEmpty()) return Json.fail("请填写完整的银行卡信息");
                s.cards.add(c);
                return Json.ok("添加成功");
            }
            case "DelBankCard": {
                Store.Card c = card(s, me, r.get("BankCardId"));
                if (c == null) return Json.fail("银行卡不存在");
                s.cards.remove(c);
                return Json.ok("删除成功");
            }
            case "Withdraw": {
                Store.Card c = card(s, me, r.get("BankCardId"));
                double money = Json.dec(r.get("Money"));
                if (c == null) return Json.fail("请选择银行卡");
                if (money <= 0) return Json.fail("请输入提现金额");
                if (money > me.money + 1e-9) return Json.fail("钱包余额不足");
                s.debit(me, money, "提现");
                Store.Record w = new Store.Record();
                w.uid = me.uid;
                w.title = c.account;
                w.money = Json.money(money);
                w.time = Store.now();
                w.state = "审核中";
                s.withdrawals.add(0, w);
                return Json.ok("提现申请已提交");
            }
            case "GetWithdraw":
                for (Store.Record w : s.withdrawals) {
                    if (w.uid.equals(me.uid)) {
                        rows.add(Json.obj("BankAccount", w.title, "Money", w.money, "DateCreated", w.time, "State", w.state));
                    }
                }
                return Json.ok("", Json.paged(rows, r, true));
            case "GetEnter":
                for (Store.Payment p : s.payments) {
                    if (p.paid && p.uid.equals(me.uid) && p.orderId.isEmpty()) {
                        rows.add(Json.obj("Type", p.channel + "充值", "Money", Json.money(p.amount), "Time", p.created));
                    }
                }
                return Json.ok("", Json.paged(rows, r, true));
            case "GetBill":
                for (Store.Record b : s.bills) {
                    if (b.uid.equals(me.uid)) rows.add(Json.obj("Type", b.title, "Time", b.time, "Money", b.money, "InorOut", b.inOut));
                }
                return Json.ok("", rows);
            default:
                return null;
        }
    }

    private static Store.Card card(Store s, Store.User me, String id) {
        for (Store.Card c : s.cards) {
            if ((c.id.equals(id) || c.cardType.equals("2") && c.account.equals(id)) && c.uid.equals(me.uid)) return c;
        }
        return null;
    }

    private static String logo(Store s, Store.Card c) {
        Store.Item type = s.item(s.bankTypes, c.bankId);
        return type == null ? "" : type.img;
    }

}
