// Stand-in for the Qiyu customer-service SDK's options: no options are set by the app.
package com.qiyukf.unicorn.api;

public class YSFOptions {
}
