/*
 * The QR-code login service ScanQrCodeLoginServicesV2 provides (it declares only its status codes).
 */
package com.ralbenex.accountservices.servicesV2

interface IScanQrCodeLogin2
