// Part of the stand-in backend (see StandInServer): /API/Wap/UserCenter/UserCenter.ashx.
package zsserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class UserCenterApi implements StandInServer.Api {

    @Override
    public Map<String, Object> handle(String action, Req r, Store s) {
        Store.User me = r.me(s);
        if (action.equals("GetPhoneCode")) {
            String phone = r.get("Phone").trim();
            if (!phone.matches("1\\d{10}")) return Json.fail("手机号码格式不正确");
            return Json.ok(s.newCode(phone));
        }
        // a guest's home asks for order counts too: it gets zeros
        if (me == null && !action.equals("GetOrderCount")) return Json.fail("请先登录");
        switch (action) {
            case "SetPassWord":
                if (r.get("PassWord1").isEmpty() || !r.get("PassWord1").equalsIgnoreCase(r.get("PassWord2"))) {
                    return Json.fail("两次输入的密码不一致");
                }
                me.payPwd = r.get("PassWord1");
                return Json.ok("支付密码设置成功");
            case "UpdateUserInfo":
                return update(me, r.get("type"), r.get("uservalue"), s);
            case "GetIndentityInfo":
                return Json.ok("", Json.obj("Name", me.idName, "IDNumber", me.idNumber));
            case "IdentityManage":
                if (r.get("name").isEmpty() || r.get("IdNumber").isEmpty()) return Json.fail("请填写姓名和身份证号");
                me.idName = r.get("name");
                me.idNumber = r.get("IdNumber");
                return Json.ok("身份信息已保存");
            case "GetAuthenticationLayerInfo":
                return Json.ok("", Json.obj("Id", me.uid, "Uid", me.uid, "Contact", me.contact, "Sex", "true".equalsIgnoreCase(me.sex) ? "1" : "0",
                        "DateCreated", me.created, "UserPicker", me.titleId, "showUserOrderPicker", s.names(s.titles, me.titleId, ","),
                        "BusinessNo", me.businessNo, "PracticeYears", me.practiceYear, "ConsultationPrice", Json.money(me.price) + "/半小时",
                        "CityPicker", me.areaIds, "showOrderCityPicker", s.names(s.areas, me.areaIds, " "),
                        "LayCategoryOrderId", me.categories, "LayCategoryOrderStr", s.names(s.fields, me.categories, ","),
                        "LayCategoryOrderStrjiazhai", s.names(s.fields, me.categories, ","), "email", me.email,
                        "Description", me.description, "HeadImg", me.headImg, "LawOfficeID", me.officeId, "LawOfficeName", me.officeName));
            case "GetOrderCount": {
                int[] c = new int[8];
                for (Store.Order o : s.orders) {
                    if (me == null || !o.userUid.equals(me.uid)) continue;
                    if (o.kind.equals("consult")) {
                        if (o.state == 0) c[0]++;
                        if (o.state == 1) c[1]++;
                        if (o.state == 3) c[2]++;
                        if (o.state == 4) c[3]++;
                    } else if (o.kind.equals("entrust")) {
                        if (o.state == 1) c[4]++;
                        if (o.state == 5 && !o.priced) c[5]++;
                        if (o.state == 5 && o.priced) c[6]++;
                        if (o.state == 7) c[7]++;
                    }
                }
                return Json.ok("", Json.obj(
                        "Consult", Json.obj("WaitPaid", "" + c[0], "WaitLaw", "" + c[1], "Finsh", "" + c[2], "Cancel", "" + c[3]),
                        "Entrust", Json.obj("WaitChat", "" + c[4], "WaitPrice", "" + c[5], "WaitHeTong", "" + c[6], "WaitPay", "" + c[7])));
            }
            case "MyCompaint": {
                List<Object> rows = new ArrayList<>();
                for (Store.Review c : s.complaints) {
                    if (!c.userUid.equals(me.uid)) continue;
                    Store.User law = s.user(c.lawUid);
                    rows.add(Json.obj("LawyerId", c.lawUid, "LawName", law == null ? "" : law.contact, "HeadImg", law == null ? "" : law.headImg,
                            "DateCreated", c.created, "Contents", c.content, "Reply", "已受理，客服将尽快与您联系"));
                }
                return Json.ok("", rows);
            }
            case "GetNotice": {
                List<Object> rows = new ArrayList<>();
                for (Store.Notice n : s.notices) {
                    if (n.uid.equals(me.uid)) {
                        rows.add(Json.obj("Id", n.id, "Title", n.title, "Substance", n.substance, "CreatedTime", n.created,
                                "Type", n.url.isEmpty() ? "0" : "1", "Url", n.url, "SourceId", n.sourceId));
                    }
                }
                return Json.ok("", Json.paged(rows, r, true));
            }
            case "AddFeedBack": {
                if (r.get("question").trim().isEmpty()) return Json.fail("请填写反馈内容");
                Map<String, String> post = new HashMap<>(r.params);
                post.put("uid", me.uid);
                s.posts.add(post);
                return Json.ok("感谢您的反馈");
            }
            default:
                return null;
        }
    }

    private Map<String, Object> update(Store.User me, String type, String value, Store s) {
        switch (type) {
            case "1":
                me.headImg = value.split(",")[0];
                return Json.ok("头像修改成功");
            case "2":
                if (value.trim().isEmpty()) return Json.fail("昵称不能为空");
                me.name = value;
                return Json.ok("昵称修改成功");
            case "3":
                me.email = value;
                return Json.ok("邮箱修改成功");
            case "4": {
                int comma = value.indexOf(',');
                me.officeId = comma < 0 ? "0" : value.substring(0, comma);
                me.officeName = value.substring(comma + 1);
                return Json.ok("律所修改成功");
            }
            case "5":
                if (!value.matches("1\\d{10}")) return Json.fail("手机号码格式不正确");
                Store.User other = s.byPhone(value);
                if (other != null && other != me) return Json.fail("该手机号已被使用");
                me.phone = value;
                return Json.ok("手机号修改成功");
            default:
                return Json.fail("未知的修改类型");
        }
    }
}
