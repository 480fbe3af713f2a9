package com.renbera.modules.factsfamily.resourcedocuments.view.screens

/**
 * Represents the type of resource documents.
 */
enum class ResourceDocumentsType { NEWSLETTERS, DOCUMENTS }
