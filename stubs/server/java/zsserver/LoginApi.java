// Part of the stand-in backend (see StandInServer): /api/wap/Login/Login.ashx.
package zsserver;

import com.google.gson.JsonObject;

import java.util.Map;

class LoginApi implements StandInServer.Api {

    @Override
    public Map<String, Object> handle(String action, Req r, Store s) {
        Store.User me = r.me(s);
        switch (action) {
            case "Login": {
                Store.User u = s.byPhone(r.get("AccountName").trim());
                if (u == null || !u.pwd.equalsIgnoreCase(r.get("PassWord"))) return Json.fail("账号或密码错误");
                u.token = Store.tokenFor(u);
                return Json.ok("登录成功", Json.obj("Token", u.token, "Uid", u.uid, "AccountType", u.type,
                        "IsFull", Json.tf(u.full), "RongCloudToken", "rc:" + u.uid, "JpushToken", "jp" + u.uid));
            }
            case "GetCode": {
                String phone = r.get("Phone").trim();
                if (!phone.matches("1\\d{10}")) return Json.fail("手机号码格式不正确");
                if (s.byPhone(phone) != null) return Json.fail("该手机号已注册");
                return Json.ok(s.newCode(phone));
            }
            case "Register": {
                String phone = r.get("Phone").trim();
                String type = r.get("AccountType");
                if (s.byPhone(phone) != null) return Json.fail("该手机号已注册");
                if (!r.get("CheckCode").equals(s.codes.get(phone))) return Json.fail("验证码错误");
                if (r.get("PassWord1").isEmpty() || !r.get("PassWord1").equalsIgnoreCase(r.get("PassWord2"))) {
                    return Json.fail("两次输入的密码不一致");
                }
                if (!type.equals("32") && !type.equals("33")) return Json.fail("不支持的账号类型");
                s.codes.remove(phone);
                Store.User u = new Store.User();
                u.uid = s.nextId();
                u.phone = phone;
                u.pwd = r.get("PassWord1");
                u.type = type;
                u.created = Store.now();
                u.token = Store.tokenFor(u);
                s.users.add(u);
                return Json.ok("注册成功", Json.obj("Token", u.token, "Uid", u.uid, "AccountType", u.type));
            }
            case "UserRegister": {
                Store.User u = s.user(r.get("Uid"));
                if (u == null) return Json.fail("用户不存在");
                u.name = r.get("Name");
                u.sex = r.get("Sex");
                u.email = r.get("Email");
                u.full = true;
                return Json.ok("资料已保存");
            }
            case "LawRegister":
                return lawRegister(r, s);
            case "UserMessage":
                if (me == null) return Json.fail("请先登录");
                return Json.ok("", Json.obj("Name", me.name, "HearImage", me.headImg, "AccountName", me.phone, "Phone", me.phone,
                        "Email", me.email, "Money", Json.money(me.money), "IsWallet", !me.payPwd.isEmpty(),
                        "LawOfficeName", me.officeName));
            case "ForgetPassWord": {
                Store.User u = s.byPhone(r.get("phone").trim());
                if (u == null) return Json.fail("该手机号未注册");
                if (r.get("pwd").isEmpty()) return Json.fail("密码不能为空");
                u.pwd = r.get("pwd");
                return Json.ok("修改成功");
            }
            case "UpdatePassWord":
                if (me == null) return Json.fail("请先登录");
                if (!me.pwd.equalsIgnoreCase(r.get("oldpwd"))) return Json.fail("原密码错误");
                me.pwd = r.get("newpwd");
                return Json.ok("修改成功");
            case "LogOut":
                if (me != null) me.token = "";
                return Json.ok("已退出登录");
            case "GetQrCode":
                if (me == null) return Json.fail("请先登录");
                return Json.ok("", "/upload/qrcode/" + me.uid + ".png");
            case "GetVersion":
                return Json.ok("", Json.obj("Version", s.version.version, "DownUrl", s.version.downUrl, "Content", s.version.content));
            default:
                return null;
        }
    }

    /** Lawyer certification: stores the profile and approves it at once. */
    private Map<String, Object> lawRegister(Req r, Store s) {
        JsonObject j = Json.first(r.get("JsonData"));
        Store.User u = s.user(Json.str(j, "Uid"));
        if (u == null) return Json.fail("用户不存在");
        u.contact = Json.str(j, "Contact");
        u.name = u.contact;
        u.sex = Json.str(j, "Sex");
        u.businessNo = Json.str(j, "BusinessNo");
        u.practiceYear = Json.str(j, "PracticeYear");
        u.officeId = Json.str(j, "LawOfficeID");
        u.officeName = Json.str(j, "LawOfficeName");
        u.titleId = Json.str(j, "ProfessionalTitle");
        u.price = Json.dec(Json.str(j, "ConsultationPrice"));
        u.areaIds = Json.str(j, "AreaInfo");
        u.categories = Json.str(j, "LayCategory");
        u.email = Json.str(j, "Email");
        u.description = Json.str(j, "Description");
        String head = Json.str(j, "HeadImg");
        u.headImg = head.isEmpty() || head.startsWith("/") ? head : "/upload/" + head;
        u.full = true;
        u.certified = true;
        return Json.ok("提交成功，请等待后台审核");
    }

}
