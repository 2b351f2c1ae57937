/*
 * Picks a handler by scene: "scene_appeal" gets AppealHandler, "scene_sign_face_agreement" gets
 * FaceAgreementHandler, and any other scene, including null, gets NoopBridgeHandler.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

public class BridgeHandlerFactory {
    public static BridgeHandler createHandler(String scene, String appealId, int appealType, String url) {
        BridgeHandler handler;
        if ("scene_appeal".equals(scene)) {
            handler = new AppealHandler(appealId, appealType);
        } else if ("scene_sign_face_agreement".equals(scene)) {
            // url is dereferenced only in this branch, so it must be non-null for this scene.
            boolean hasVa = url.contains("va=1");
            handler = new FaceAgreementHandler(hasVa);
        } else {
            handler = new NoopBridgeHandler();
        }
        return handler;
    }
}
