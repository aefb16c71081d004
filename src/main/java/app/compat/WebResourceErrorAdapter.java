package app.compat;

import android.webkit.WebResourceError;

import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import app.boundary.InvocationSupport;
import app.web.ErrorBase;

public final class WebResourceErrorAdapter extends ErrorBase {
    public WebResourceError frameworkError;
    public WebResourceErrorBoundaryInterface supportError;

    /**
     * Whichever representation is missing is converted once and cached. Framework support is
     * preferred, and when neither the framework nor WebView supports the feature, an
     * unsupported-feature exception is thrown.
     */
    @Override
    public final int getErrorCode() {
        ApiSupport webViewFeatures = FeatureSupport.ERROR_CODE;
        if (webViewFeatures.isFrameworkSupported()) {
            if (this.frameworkError == null) {
                this.frameworkError = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) ConverterHolder.converter.boundary)
                        .convertWebResourceError(Proxy.getInvocationHandler(this.supportError));
            }
            return CreateClickListener.errorCodeOf(this.frameworkError);
        } else if (webViewFeatures.isWebViewSupported()) {
            if (this.supportError == null) {
                this.supportError = (WebResourceErrorBoundaryInterface) InvocationSupport.asInterface(WebResourceErrorBoundaryInterface.class,
                        ((WebkitToCompatConverterBoundaryInterface) ConverterHolder.converter.boundary).convertWebResourceError(this.frameworkError));
            }
           return this.supportError.getErrorCode();
        } else {
            throw FeatureSupport.unsupported();
        }
    }
}
